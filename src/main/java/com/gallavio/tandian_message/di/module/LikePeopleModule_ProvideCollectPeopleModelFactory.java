/*
 * Adapts LikePeopleModule.provideCollectPeopleModel to Dagger's Factory. get() takes a
 * LikePeopleModel from modelProvider, passes it through the module to obtain the contract's Model,
 * and turns a null result into a NullPointerException.
 */
package com.gallavio.tandian_message.di.module;

import com.gallavio.tandian_message.mvp.contract.LikePeopleContract;
import com.gallavio.tandian_message.mvp.model.LikePeopleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LikePeopleModule_ProvideCollectPeopleModelFactory
    implements Factory<LikePeopleContract.Model> {
  private final LikePeopleModule module;

  /**
   * Read once per get(). Whether repeated calls see the same LikePeopleModel is controlled by this
   * provider, not by this class.
   */
  private final Provider<LikePeopleModel> modelProvider;

  public LikePeopleModule_ProvideCollectPeopleModelFactory(
      LikePeopleModule module, Provider<LikePeopleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LikePeopleContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCollectPeopleModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LikePeopleContract.Model> create(
      LikePeopleModule module, Provider<LikePeopleModel> modelProvider) {
    return new LikePeopleModule_ProvideCollectPeopleModelFactory(module, modelProvider);
  }

  /** Proxies {@link LikePeopleModule#provideCollectPeopleModel(LikePeopleModel)}. */
  public static LikePeopleContract.Model proxyProvideCollectPeopleModel(
      LikePeopleModule instance, LikePeopleModel model) {
    // Same delegation as get(), but a null model is returned rather than rejected.
    return instance.provideCollectPeopleModel(model);
  }
}

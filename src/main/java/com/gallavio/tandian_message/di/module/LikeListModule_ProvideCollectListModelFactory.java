/*
 * Adapts LikeListModule.provideCollectListModel to Dagger's Factory. get() obtains a LikeListModel
 * from modelProvider, routes it through the module as the contract's Model, and turns a null
 * result into a NullPointerException.
 */
package com.gallavio.tandian_message.di.module;

import com.gallavio.tandian_message.mvp.contract.LikeListContract;
import com.gallavio.tandian_message.mvp.model.LikeListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LikeListModule_ProvideCollectListModelFactory
    implements Factory<LikeListContract.Model> {
  private final LikeListModule module;

  /**
   * Read once per get(). Whether repeated calls receive the same LikeListModel is decided by this
   * provider rather than by this class.
   */
  private final Provider<LikeListModel> modelProvider;

  public LikeListModule_ProvideCollectListModelFactory(
      LikeListModule module, Provider<LikeListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LikeListContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCollectListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LikeListContract.Model> create(
      LikeListModule module, Provider<LikeListModel> modelProvider) {
    return new LikeListModule_ProvideCollectListModelFactory(module, modelProvider);
  }

  /** Proxies {@link LikeListModule#provideCollectListModel(LikeListModel)}. */
  public static LikeListContract.Model proxyProvideCollectListModel(
      LikeListModule instance, LikeListModel model) {
    // Same delegation as get(), but a null model passes through unchecked.
    return instance.provideCollectListModel(model);
  }
}

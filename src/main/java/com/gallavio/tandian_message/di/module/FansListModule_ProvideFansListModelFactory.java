/*
 * Adapts FansListModule.provideFansListModel to Dagger's Factory. get() pulls a FansListModel from
 * modelProvider, passes it through the module to obtain the contract's Model, and turns a null
 * result into a NullPointerException.
 */
package com.gallavio.tandian_message.di.module;

import com.gallavio.tandian_message.mvp.contract.FansListContract;
import com.gallavio.tandian_message.mvp.model.FansListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FansListModule_ProvideFansListModelFactory
    implements Factory<FansListContract.Model> {
  private final FansListModule module;

  /**
   * Read once per get(). Whether repeated calls see the same FansListModel is set by this
   * provider.
   */
  private final Provider<FansListModel> modelProvider;

  public FansListModule_ProvideFansListModelFactory(
      FansListModule module, Provider<FansListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FansListContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideFansListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FansListContract.Model> create(
      FansListModule module, Provider<FansListModel> modelProvider) {
    return new FansListModule_ProvideFansListModelFactory(module, modelProvider);
  }

  /** Proxies {@link FansListModule#provideFansListModel(FansListModel)}. */
  public static FansListContract.Model proxyProvideFansListModel(
      FansListModule instance, FansListModel model) {
    // Same delegation as get(), but a null model is returned instead of rejected.
    return instance.provideFansListModel(model);
  }
}

/*
 * Dagger factory that turns a Provider of the concrete ANewListModel into the
 * ANewListContract.Model binding, passing each provided model through the module's provider
 * method.
 */
package com.gallavio.tandian_circle.di.module;

import com.gallavio.tandian_circle.mvp.contract.ANewListContract;
import com.gallavio.tandian_circle.mvp.model.ANewListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ANewListModule_ProvideANewListModelFactory implements Factory<ANewListContract.Model> {
  private final ANewListModule module;

  private final Provider<ANewListModel> modelProvider;

  public ANewListModule_ProvideANewListModelFactory(ANewListModule module,
      Provider<ANewListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ANewListContract.Model get() {
    // The model provider is asked once per get(), so whether each call gets a new model depends on
    // that provider. A null result throws NullPointerException with the message shown.
    return Preconditions.checkNotNull(module.provideANewListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ANewListContract.Model> create(ANewListModule module,
      Provider<ANewListModel> modelProvider) {
    return new ANewListModule_ProvideANewListModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link ANewListModule#provideANewListModel(ANewListModel)}.
   */
  public static ANewListContract.Model proxyProvideANewListModel(ANewListModule instance,
      ANewListModel model) {
    // Unlike get(), this applies no null check.
    return instance.provideANewListModel(model);
  }
}

/*
 * Yields HomeFragmentContract.Model by pulling a HomeFragmentModel from the injected provider and
 * handing it to HomeFragmentModule.provideHomeOneModel, which returns it as the contract type. The
 * module instance and provider are captured at construction, and create is a static alias for that
 * constructor.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.HomeFragmentContract;
import com.gallavio.tandian_home.mvp.model.HomeFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFragmentModule_ProvideHomeOneModelFactory implements Factory<HomeFragmentContract.Model> {
  private final HomeFragmentModule module;

  private final Provider<HomeFragmentModel> modelProvider;

  public HomeFragmentModule_ProvideHomeOneModelFactory(HomeFragmentModule module,
      Provider<HomeFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeFragmentContract.Model get() {
    // The provider is queried on every get, so whether a fresh model comes back depends on the
    // provider passed in. A null result throws through checkNotNull.
    return Preconditions.checkNotNull(module.provideHomeOneModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeFragmentContract.Model> create(HomeFragmentModule module,
      Provider<HomeFragmentModel> modelProvider) {
    return new HomeFragmentModule_ProvideHomeOneModelFactory(module, modelProvider);
  }

  /**
   * Calls the module directly with an existing model, skipping the provider and the null check.
   */
  public static HomeFragmentContract.Model proxyProvideHomeOneModel(HomeFragmentModule instance,
      HomeFragmentModel model) {
    return instance.provideHomeOneModel(model);
  }
}

/*
 * Dagger Factory for HomeCircleContract.Model. Each get asks modelProvider for a HomeCircleModel,
 * passes it through the module's provide method, which returns it unchanged, and checks the result
 * is not null. create wraps a module and a provider in a new factory. The static proxy calls the
 * provide method with a ready model and does no check.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.HomeCircleContract;
import com.gallavio.tandian_home.mvp.model.HomeCircleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeCircleModule_ProvideHomeCircleContractModelFactory implements Factory<HomeCircleContract.Model> {
  /**
   * Required because provideHomeCircleContractModel is an instance method.
   */
  private final HomeCircleModule module;
  private final Provider<HomeCircleModel> modelProvider;

  public HomeCircleModule_ProvideHomeCircleContractModelFactory(
      HomeCircleModule module,
      Provider<HomeCircleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeCircleContract.Model get() {
    // The factory caches nothing, so whether the model is new on each call depends on
    // modelProvider.
    return Preconditions.checkNotNull(
        module.provideHomeCircleContractModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeCircleContract.Model> create(
      HomeCircleModule module,
      Provider<HomeCircleModel> modelProvider) {
    return new HomeCircleModule_ProvideHomeCircleContractModelFactory(module, modelProvider);
  }

  public static HomeCircleContract.Model proxyProvideHomeCircleContractModel(
      HomeCircleModule instance,
      HomeCircleModel model) {
    // No null check, unlike get.
    return instance.provideHomeCircleContractModel(model);
  }
}

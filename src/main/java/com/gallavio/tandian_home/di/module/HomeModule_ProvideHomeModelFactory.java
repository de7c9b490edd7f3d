/*
 * Produces HomeContract.Model by taking a HomeModel from the injected provider and passing it
 * through the module's provideHomeModel method. The module and provider are fixed at construction.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.HomeContract;
import com.gallavio.tandian_home.mvp.model.HomeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvideHomeModelFactory implements Factory<HomeContract.Model> {
  private final HomeModule module;

  private final Provider<HomeModel> modelProvider;

  public HomeModule_ProvideHomeModelFactory(HomeModule module, Provider<HomeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeContract.Model get() {
    // On each get the provider runs before the module method, and checkNotNull turns a null result
    // into a NullPointerException.
    return Preconditions.checkNotNull(module.provideHomeModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeContract.Model> create(HomeModule module,
      Provider<HomeModel> modelProvider) {
    return new HomeModule_ProvideHomeModelFactory(module, modelProvider);
  }

  /**
   * This skips the provider and the null check, for callers that already hold a model.
   */
  public static HomeContract.Model proxyProvideHomeModel(HomeModule instance, HomeModel model) {
    return instance.provideHomeModel(model);
  }
}

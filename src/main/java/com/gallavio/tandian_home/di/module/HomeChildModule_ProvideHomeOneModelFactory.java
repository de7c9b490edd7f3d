/*
 * Dagger Factory for HomeChildContract.Model. Each get takes a HomeChildModel from modelProvider,
 * passes it through the module's provideHomeOneModel, which returns it unchanged, and throws if
 * the result is null. create produces a new factory, and the static proxy calls the provide method
 * directly with a given model.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.HomeChildContract;
import com.gallavio.tandian_home.mvp.model.HomeChildModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeChildModule_ProvideHomeOneModelFactory implements Factory<HomeChildContract.Model> {
  /**
   * Needed because provideHomeOneModel is an instance method.
   */
  private final HomeChildModule module;
  private final Provider<HomeChildModel> modelProvider;

  public HomeChildModule_ProvideHomeOneModelFactory(
      HomeChildModule module,
      Provider<HomeChildModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeChildContract.Model get() {
    // Any reuse of the model comes from modelProvider; this factory stores nothing.
    return Preconditions.checkNotNull(
        module.provideHomeOneModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeChildContract.Model> create(
      HomeChildModule module,
      Provider<HomeChildModel> modelProvider) {
    return new HomeChildModule_ProvideHomeOneModelFactory(module, modelProvider);
  }

  public static HomeChildContract.Model proxyProvideHomeOneModel(
      HomeChildModule instance,
      HomeChildModel model) {
    // Bypasses the null check done in get.
    return instance.provideHomeOneModel(model);
  }
}

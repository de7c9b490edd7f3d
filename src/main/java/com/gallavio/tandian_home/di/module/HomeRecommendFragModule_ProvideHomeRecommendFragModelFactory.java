/*
 * Resolves HomeRecommendFragContract.Model by pulling a HomeRecommendFragModel from the injected
 * provider and passing it to the module's provideHomeRecommendFragModel, which returns that object
 * unchanged under the contract type. Both collaborators are fixed at construction, and create is a
 * static wrapper around the constructor.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.HomeRecommendFragContract;
import com.gallavio.tandian_home.mvp.model.HomeRecommendFragModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeRecommendFragModule_ProvideHomeRecommendFragModelFactory implements Factory<HomeRecommendFragContract.Model> {
  private final HomeRecommendFragModule module;

  private final Provider<HomeRecommendFragModel> modelProvider;

  public HomeRecommendFragModule_ProvideHomeRecommendFragModelFactory(
      HomeRecommendFragModule module, Provider<HomeRecommendFragModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeRecommendFragContract.Model get() {
    // The provider is asked on every get before the module runs. The module adds nothing, so a
    // null model from the provider is the only way checkNotNull can fail here.
    return Preconditions.checkNotNull(module.provideHomeRecommendFragModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeRecommendFragContract.Model> create(
      HomeRecommendFragModule module, Provider<HomeRecommendFragModel> modelProvider) {
    return new HomeRecommendFragModule_ProvideHomeRecommendFragModelFactory(module, modelProvider);
  }

  /**
   * For callers already holding a model, this uses no provider and no null check.
   */
  public static HomeRecommendFragContract.Model proxyProvideHomeRecommendFragModel(
      HomeRecommendFragModule instance, HomeRecommendFragModel model) {
    return instance.provideHomeRecommendFragModel(model);
  }
}

/*
 * Resolves HomeNearbyFragContract.Model by drawing a HomeNearbyFragModel from the injected
 * provider and passing it to provideHomeNearbyFragModel, which returns the same object under the
 * contract type. The module and provider are fixed at construction, and create simply wraps the
 * constructor.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.HomeNearbyFragContract;
import com.gallavio.tandian_home.mvp.model.HomeNearbyFragModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeNearbyFragModule_ProvideHomeNearbyFragModelFactory implements Factory<HomeNearbyFragContract.Model> {
  private final HomeNearbyFragModule module;

  private final Provider<HomeNearbyFragModel> modelProvider;

  public HomeNearbyFragModule_ProvideHomeNearbyFragModelFactory(HomeNearbyFragModule module,
      Provider<HomeNearbyFragModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeNearbyFragContract.Model get() {
    // The provider is consulted on each get before the module call. The module returns its
    // argument unchanged, so a null model from the provider is what checkNotNull would reject.
    return Preconditions.checkNotNull(module.provideHomeNearbyFragModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeNearbyFragContract.Model> create(
      HomeNearbyFragModule module, Provider<HomeNearbyFragModel> modelProvider) {
    return new HomeNearbyFragModule_ProvideHomeNearbyFragModelFactory(module, modelProvider);
  }

  /**
   * This bypasses both the provider and the null check.
   */
  public static HomeNearbyFragContract.Model proxyProvideHomeNearbyFragModel(
      HomeNearbyFragModule instance, HomeNearbyFragModel model) {
    return instance.provideHomeNearbyFragModel(model);
  }
}

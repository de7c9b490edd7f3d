/*
 * Passes the view held by a HomeNearbyFragModule into Dagger as HomeNearbyFragContract.View. It
 * calls provideHomeNearbyFragContract and rejects null, and the static proxy makes the same call
 * without the check.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.HomeNearbyFragContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeNearbyFragModule_ProvideHomeNearbyFragContractFactory implements Factory<HomeNearbyFragContract.View> {
  private final HomeNearbyFragModule module;

  public HomeNearbyFragModule_ProvideHomeNearbyFragContractFactory(HomeNearbyFragModule module) {
    this.module = module;
  }

  @Override
  public HomeNearbyFragContract.View get() {
    // The module returns its constructor argument, so a module built with a null view fails here
    // with NullPointerException.
    return Preconditions.checkNotNull(module.provideHomeNearbyFragContract(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeNearbyFragContract.View> create(
      HomeNearbyFragModule module) {
    return new HomeNearbyFragModule_ProvideHomeNearbyFragContractFactory(module);
  }

  public static HomeNearbyFragContract.View proxyProvideHomeNearbyFragContract(
      HomeNearbyFragModule instance) {
    return instance.provideHomeNearbyFragContract();
  }
}

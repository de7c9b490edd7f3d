/*
 * Dagger Factory that returns the HomeCircleContract.View stored in the given HomeCircleModule, so
 * every get hands back the view the module was constructed with.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.HomeCircleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeCircleModule_ProvideHomeCircleContractViewFactory implements Factory<HomeCircleContract.View> {
  private final HomeCircleModule module;

  public HomeCircleModule_ProvideHomeCircleContractViewFactory(HomeCircleModule module) {
    this.module = module;
  }

  @Override
  public HomeCircleContract.View get() {
    // A null view in the module makes this throw a NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideHomeCircleContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeCircleContract.View> create(HomeCircleModule module) {
    return new HomeCircleModule_ProvideHomeCircleContractViewFactory(module);
  }

  /**
   * Reads the module's view directly, without the null check.
   */
  public static HomeCircleContract.View proxyProvideHomeCircleContractView(
      HomeCircleModule instance) {
    return instance.provideHomeCircleContractView();
  }
}

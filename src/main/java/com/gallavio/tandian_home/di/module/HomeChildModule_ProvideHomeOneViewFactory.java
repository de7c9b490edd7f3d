/*
 * Dagger Factory that returns the HomeChildContract.View stored in the given HomeChildModule, so
 * every get yields the same reference.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.HomeChildContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeChildModule_ProvideHomeOneViewFactory implements Factory<HomeChildContract.View> {
  private final HomeChildModule module;

  public HomeChildModule_ProvideHomeOneViewFactory(HomeChildModule module) {
    this.module = module;
  }

  @Override
  public HomeChildContract.View get() {
    // Throws a NullPointerException with the message below when the module was built with a null
    // view.
    return Preconditions.checkNotNull(
        module.provideHomeOneView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeChildContract.View> create(HomeChildModule module) {
    return new HomeChildModule_ProvideHomeOneViewFactory(module);
  }

  /**
   * Direct module call with no null check.
   */
  public static HomeChildContract.View proxyProvideHomeOneView(HomeChildModule instance) {
    return instance.provideHomeOneView();
  }
}

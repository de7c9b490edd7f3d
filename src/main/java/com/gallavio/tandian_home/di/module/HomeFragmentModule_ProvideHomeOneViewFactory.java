/*
 * Exposes the view stored in a HomeFragmentModule to Dagger. get forwards to provideHomeOneView
 * and rejects null, and the proxy makes the same call without the check.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.HomeFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFragmentModule_ProvideHomeOneViewFactory implements Factory<HomeFragmentContract.View> {
  private final HomeFragmentModule module;

  public HomeFragmentModule_ProvideHomeOneViewFactory(HomeFragmentModule module) {
    this.module = module;
  }

  @Override
  public HomeFragmentContract.View get() {
    // provideHomeOneView returns the constructor argument as is, so a module built with a null
    // view makes this throw NullPointerException.
    return Preconditions.checkNotNull(module.provideHomeOneView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeFragmentContract.View> create(HomeFragmentModule module) {
    return new HomeFragmentModule_ProvideHomeOneViewFactory(module);
  }

  public static HomeFragmentContract.View proxyProvideHomeOneView(HomeFragmentModule instance) {
    return instance.provideHomeOneView();
  }
}

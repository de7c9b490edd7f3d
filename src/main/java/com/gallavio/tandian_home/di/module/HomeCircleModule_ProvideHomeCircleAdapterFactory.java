/*
 * Dagger Factory that creates a new HomeCircleAdapter on every get through the module's static
 * provider. Because it holds no state, one static INSTANCE is returned by every create call.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.ui.adapter.HomeCircleAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeCircleModule_ProvideHomeCircleAdapterFactory implements Factory<HomeCircleAdapter> {
  private static final HomeCircleModule_ProvideHomeCircleAdapterFactory INSTANCE = new HomeCircleModule_ProvideHomeCircleAdapterFactory();

  @Override
  public HomeCircleAdapter get() {
    // Throws a NullPointerException with the message below if the provider returns null.
    return Preconditions.checkNotNull(
        HomeCircleModule.provideHomeCircleAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeCircleAdapter> create() {
    return INSTANCE;
  }

  /**
   * Calls the provider without the null check.
   */
  public static HomeCircleAdapter proxyProvideHomeCircleAdapter() {
    return HomeCircleModule.provideHomeCircleAdapter();
  }
}

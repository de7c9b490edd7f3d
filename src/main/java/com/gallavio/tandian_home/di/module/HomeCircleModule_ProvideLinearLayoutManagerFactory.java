/*
 * Dagger Factory for the LinearLayoutManager. Each get fetches the view from viewProvider, passes
 * it to the module's static provider, which builds a vertical manager from view.getActivityF(),
 * and rejects a null result. No module instance is held because the provider method is static.
 */
package com.gallavio.tandian_home.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.gallavio.tandian_home.mvp.contract.HomeCircleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeCircleModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<HomeCircleContract.View> viewProvider;

  public HomeCircleModule_ProvideLinearLayoutManagerFactory(
      Provider<HomeCircleContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The view must be available here, because the manager's Context comes from it. Since nothing
    // is stored in this factory, every call builds a new manager.
    return Preconditions.checkNotNull(
        HomeCircleModule.provideLinearLayoutManager(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(
      Provider<HomeCircleContract.View> viewProvider) {
    return new HomeCircleModule_ProvideLinearLayoutManagerFactory(viewProvider);
  }

  /**
   * Static shortcut to the provider for a given view, with no null check.
   */
  public static LinearLayoutManager proxyProvideLinearLayoutManager(HomeCircleContract.View view) {
    return HomeCircleModule.provideLinearLayoutManager(view);
  }
}

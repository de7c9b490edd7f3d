/*
 * Dagger factory that produces the three-column GridLayoutManager through SelectInterestModule's
 * static provider. On each get it pulls the View from viewProvider, hands it to the provider, and
 * throws a NullPointerException if the result is null. No module instance is held because the
 * provider method is static.
 */
package com.gallavio.tandian_login.di.module;

import android.support.v7.widget.GridLayoutManager;

import com.gallavio.tandian_login.mvp.contract.SelectInterestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectInterestModule_ProvideGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  /**
   * Resolved only inside get, so the View is looked up at each call rather than at construction.
   */
  private final Provider<SelectInterestContract.View> viewProvider;

  public SelectInterestModule_ProvideGridLayoutManagerFactory(Provider<SelectInterestContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public GridLayoutManager get() {
    return Preconditions.checkNotNull(
        SelectInterestModule.provideGridLayoutManager(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GridLayoutManager> create(
      Provider<SelectInterestContract.View> viewProvider) {
    return new SelectInterestModule_ProvideGridLayoutManagerFactory(viewProvider);
  }

  /** Proxies {@link SelectInterestModule#provideGridLayoutManager(SelectInterestContract.View)}. */
  public static GridLayoutManager proxyProvideGridLayoutManager(SelectInterestContract.View view) {
    // Makes the same call without the null check, for callers that already hold the View.
    return SelectInterestModule.provideGridLayoutManager(view);
  }
}

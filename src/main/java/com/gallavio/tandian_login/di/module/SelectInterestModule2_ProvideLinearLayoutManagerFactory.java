/*
 * Dagger factory that produces the LinearLayoutManager through SelectInterestModule2's static
 * provider. On each get it pulls the View from viewProvider, passes it to the provider, and throws
 * a NullPointerException if the result is null. No module instance is needed because the provider
 * method is static.
 */
package com.gallavio.tandian_login.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.gallavio.tandian_login.mvp.contract.SelectInterestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectInterestModule2_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  /**
   * Resolved only inside get, so the View is looked up at each call rather than when the factory
   * is built.
   */
  private final Provider<SelectInterestContract.View> viewProvider;

  public SelectInterestModule2_ProvideLinearLayoutManagerFactory(Provider<SelectInterestContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return Preconditions.checkNotNull(
        SelectInterestModule2.provideLinearLayoutManager(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(
      Provider<SelectInterestContract.View> viewProvider) {
    return new SelectInterestModule2_ProvideLinearLayoutManagerFactory(viewProvider);
  }

  /** Proxies {@link SelectInterestModule2#provideLinearLayoutManager(SelectInterestContract.View)}. */
  public static LinearLayoutManager proxyProvideLinearLayoutManager(SelectInterestContract.View view) {
    // Makes the same call without the null check, for callers that already hold the View.
    return SelectInterestModule2.provideLinearLayoutManager(view);
  }
}

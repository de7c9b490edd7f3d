/*
 * Dagger factory that builds a LinearLayoutManager from the ANewListContract.View binding. It
 * depends only on a view Provider, not on the module, because the provider method is static.
 */
package com.gallavio.tandian_circle.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.gallavio.tandian_circle.mvp.contract.ANewListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ANewListModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<ANewListContract.View> viewProvider;

  public ANewListModule_ProvideLinearLayoutManagerFactory(
      Provider<ANewListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Each call fetches the view and builds a new layout manager from its getActivityF() result. A
    // null view fails inside the provider method, before the null check is reached.
    return Preconditions.checkNotNull(ANewListModule.provideLinearLayoutManager(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(Provider<ANewListContract.View> viewProvider) {
    return new ANewListModule_ProvideLinearLayoutManagerFactory(viewProvider);
  }

  /**
   * Proxies {@link ANewListModule#provideLinearLayoutManager(ANewListContract.View)}.
   */
  public static LinearLayoutManager proxyProvideLinearLayoutManager(ANewListContract.View view) {
    return ANewListModule.provideLinearLayoutManager(view);
  }
}

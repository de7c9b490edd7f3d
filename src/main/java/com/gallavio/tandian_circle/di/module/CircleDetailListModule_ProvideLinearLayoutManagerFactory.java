/*
 * Dagger factory producing a LinearLayoutManager from the CircleDetailListContract.View binding.
 * It holds only a Provider of that view because the provider method is static and needs no module
 * instance.
 */
package com.gallavio.tandian_circle.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.gallavio.tandian_circle.mvp.contract.CircleDetailListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleDetailListModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<CircleDetailListContract.View> viewProvider;

  public CircleDetailListModule_ProvideLinearLayoutManagerFactory(
      Provider<CircleDetailListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Each call fetches the view and builds a new layout manager from its getActivityF() result. A
    // null view already fails inside the provider method, before the null check runs.
    return Preconditions.checkNotNull(CircleDetailListModule.provideLinearLayoutManager(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(
      Provider<CircleDetailListContract.View> viewProvider) {
    return new CircleDetailListModule_ProvideLinearLayoutManagerFactory(viewProvider);
  }

  /**
   * Proxies {@link CircleDetailListModule#provideLinearLayoutManager(CircleDetailListContract.View)}.
   */
  public static LinearLayoutManager proxyProvideLinearLayoutManager(
      CircleDetailListContract.View view) {
    return CircleDetailListModule.provideLinearLayoutManager(view);
  }
}

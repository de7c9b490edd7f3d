/*
 * Dagger factory that publishes the view held by a CircleDetailListModule as the
 * CircleDetailListContract.View binding; the layout manager provider takes its view from this
 * binding.
 */
package com.gallavio.tandian_circle.di.module;

import com.gallavio.tandian_circle.mvp.contract.CircleDetailListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleDetailListModule_ProvideCircleDetailListViewFactory implements Factory<CircleDetailListContract.View> {
  private final CircleDetailListModule module;

  public CircleDetailListModule_ProvideCircleDetailListViewFactory(CircleDetailListModule module) {
    this.module = module;
  }

  @Override
  public CircleDetailListContract.View get() {
    // Rejects a null view with NullPointerException, so a module built without a view fails when
    // the view is first requested rather than later.
    return Preconditions.checkNotNull(module.provideCircleDetailListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CircleDetailListContract.View> create(CircleDetailListModule module) {
    return new CircleDetailListModule_ProvideCircleDetailListViewFactory(module);
  }

  /**
   * Proxies {@link CircleDetailListModule#provideCircleDetailListView()}.
   */
  public static CircleDetailListContract.View proxyProvideCircleDetailListView(
      CircleDetailListModule instance) {
    return instance.provideCircleDetailListView();
  }
}

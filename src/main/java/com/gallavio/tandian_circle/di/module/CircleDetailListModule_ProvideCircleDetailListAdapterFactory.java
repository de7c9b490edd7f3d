/*
 * Dagger factory for the CircleDetailListAdapter binding. The provider method is static and takes
 * no arguments, so the single shared instance of this factory that create() hands out serves all
 * callers.
 */
package com.gallavio.tandian_circle.di.module;

import com.gallavio.tandian_circle.mvp.ui.adapter.CircleDetailListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleDetailListModule_ProvideCircleDetailListAdapterFactory implements Factory<CircleDetailListAdapter> {
  private static final CircleDetailListModule_ProvideCircleDetailListAdapterFactory INSTANCE = new CircleDetailListModule_ProvideCircleDetailListAdapterFactory();

  @Override
  public CircleDetailListAdapter get() {
    // Each call constructs a new adapter; a null result would throw NullPointerException.
    return Preconditions.checkNotNull(CircleDetailListModule.provideCircleDetailListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CircleDetailListAdapter> create() {
    return INSTANCE;
  }

  /**
   * Proxies {@link CircleDetailListModule#provideCircleDetailListAdapter()}.
   */
  public static CircleDetailListAdapter proxyProvideCircleDetailListAdapter() {
    // There is no null check here, unlike in get().
    return CircleDetailListModule.provideCircleDetailListAdapter();
  }
}

/*
 * Produces a CircleEventListAdapter through the module's static provider method. It needs no
 * module instance or dependencies, so one shared factory object serves every caller. Each get()
 * still calls the provider again and builds a new adapter.
 */
package com.gallavio.tandian_circle.di.module;

import com.gallavio.tandian_circle.mvp.ui.adapter.CircleEventListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleEventListModule_ProvideCircleEventListAdapterFactory
    implements Factory<CircleEventListAdapter> {
  @Override
  public CircleEventListAdapter get() {
    return Preconditions.checkNotNull(
        CircleEventListModule.provideCircleEventListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CircleEventListAdapter> create() {
    return InstanceHolder.INSTANCE;
  }

  /**
   * Proxies {@link CircleEventListModule#provideCircleEventListAdapter()}.
   */
  public static CircleEventListAdapter proxyProvideCircleEventListAdapter() {
    return CircleEventListModule.provideCircleEventListAdapter();
  }

  /**
   * The holder class delays creating the shared factory until create() first touches it, and the
   * JVM's class initialization runs that setup once, thread-safely.
   */
  private static final class InstanceHolder {
    private static final CircleEventListModule_ProvideCircleEventListAdapterFactory INSTANCE =
        new CircleEventListModule_ProvideCircleEventListAdapterFactory();
  }
}

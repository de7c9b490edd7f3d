/*
 * Supplies a CircleFriendListAdapter from the module's static provideFansListAdapter. With no
 * state of its own, the factory is a single shared object returned by create(). Each get() still
 * makes a new adapter.
 */
package com.gallavio.tandian_circle.di.module;

import com.gallavio.tandian_circle.mvp.ui.adapter.CircleFriendListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleFriendListModule_ProvideFansListAdapterFactory
    implements Factory<CircleFriendListAdapter> {
  @Override
  public CircleFriendListAdapter get() {
    return Preconditions.checkNotNull(
        CircleFriendListModule.provideFansListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CircleFriendListAdapter> create() {
    return InstanceHolder.INSTANCE;
  }

  /** Proxies {@link CircleFriendListModule#provideFansListAdapter()}. */
  public static CircleFriendListAdapter proxyProvideFansListAdapter() {
    return CircleFriendListModule.provideFansListAdapter();
  }

  /**
   * Lazy holder: INSTANCE is built once, on first use of create(), under the JVM's
   * class-initialization lock.
   */
  private static final class InstanceHolder {
    private static final CircleFriendListModule_ProvideFansListAdapterFactory INSTANCE =
        new CircleFriendListModule_ProvideFansListAdapterFactory();
  }
}

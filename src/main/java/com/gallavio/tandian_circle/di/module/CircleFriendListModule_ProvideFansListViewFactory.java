/*
 * Returns the friend list View held by a module: get() calls provideFansListView on the stored
 * module each time and rejects null. No View is cached here, so the result follows whatever the
 * module returns.
 */
package com.gallavio.tandian_circle.di.module;

import com.gallavio.tandian_circle.mvp.contract.CircleFriendListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleFriendListModule_ProvideFansListViewFactory
    implements Factory<CircleFriendListContract.View> {
  private final CircleFriendListModule module;

  public CircleFriendListModule_ProvideFansListViewFactory(CircleFriendListModule module) {
    this.module = module;
  }

  @Override
  public CircleFriendListContract.View get() {
    // A null View throws NullPointerException with this message at the point of injection.
    return Preconditions.checkNotNull(
        module.provideFansListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CircleFriendListContract.View> create(CircleFriendListModule module) {
    return new CircleFriendListModule_ProvideFansListViewFactory(module);
  }

  /** Proxies {@link CircleFriendListModule#provideFansListView()}. */
  public static CircleFriendListContract.View proxyProvideFansListView(CircleFriendListModule instance) {
    return instance.provideFansListView();
  }
}

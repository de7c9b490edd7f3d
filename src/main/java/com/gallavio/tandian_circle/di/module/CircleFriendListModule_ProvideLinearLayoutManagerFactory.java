/*
 * Creates the friend list LinearLayoutManager from the screen View. get() fetches the View from
 * viewProvider and passes it to the static provideLinearLayoutManager, which builds the manager on
 * the View's activity. Only the provider is stored, since the module method needs no instance.
 */
package com.gallavio.tandian_circle.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.gallavio.tandian_circle.mvp.contract.CircleFriendListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleFriendListModule_ProvideLinearLayoutManagerFactory
    implements Factory<LinearLayoutManager> {
  private final Provider<CircleFriendListContract.View> viewProvider;

  public CircleFriendListModule_ProvideLinearLayoutManagerFactory(
      Provider<CircleFriendListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // A new manager is built on every call; sharing one depends on caching around this factory.
    return Preconditions.checkNotNull(
        CircleFriendListModule.provideLinearLayoutManager(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(
      Provider<CircleFriendListContract.View> viewProvider) {
    return new CircleFriendListModule_ProvideLinearLayoutManagerFactory(viewProvider);
  }

  /** Proxies {@link CircleFriendListModule#provideLinearLayoutManager(CircleFriendListContract.View)}. */
  public static LinearLayoutManager proxyProvideLinearLayoutManager(CircleFriendListContract.View view) {
    // Accepts a View directly and skips the null check.
    return CircleFriendListModule.provideLinearLayoutManager(view);
  }
}

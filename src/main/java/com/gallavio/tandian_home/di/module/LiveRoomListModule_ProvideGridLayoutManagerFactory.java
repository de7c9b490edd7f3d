/*
 * Builds a GridLayoutManager from the LiveRoomListContract.View supplied by viewProvider. get()
 * fetches the view, passes it to the static LiveRoomListModule.provideGridLayoutManager and
 * rejects null. proxyProvideGridLayoutManager works with a view already in hand and skips the
 * check. No module object is kept, because the provider method is static.
 */
package com.gallavio.tandian_home.di.module;

import android.support.v7.widget.GridLayoutManager;

import com.gallavio.tandian_home.mvp.contract.LiveRoomListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * dagger Module提供者<br>
 */
public final class LiveRoomListModule_ProvideGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final Provider<LiveRoomListContract.View> viewProvider;

  public LiveRoomListModule_ProvideGridLayoutManagerFactory(
      Provider<LiveRoomListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public GridLayoutManager get() {
    // The view is resolved first, so a failing view provider fails before any layout manager is
    // built; a null result throws NullPointerException.
    return Preconditions.checkNotNull(LiveRoomListModule.provideGridLayoutManager(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GridLayoutManager> create(
      Provider<LiveRoomListContract.View> viewProvider) {
    return new LiveRoomListModule_ProvideGridLayoutManagerFactory(viewProvider);
  }

  public static GridLayoutManager proxyProvideGridLayoutManager(LiveRoomListContract.View view) {
    return LiveRoomListModule.provideGridLayoutManager(view);
  }
}

/*
 * Returns the LiveRoomListContract.View that a LiveRoomListModule was built with. get() asks the
 * module on each call and rejects null, while proxyProvideLiveRoomListView calls the module
 * directly with no check, so a null view passes straight through it.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.LiveRoomListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * dagger Module提供者<br>
 */
public final class LiveRoomListModule_ProvideLiveRoomListViewFactory implements Factory<LiveRoomListContract.View> {
  private final LiveRoomListModule module;

  public LiveRoomListModule_ProvideLiveRoomListViewFactory(LiveRoomListModule module) {
    this.module = module;
  }

  @Override
  public LiveRoomListContract.View get() {
    // A module constructed with a null view makes this throw NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(module.provideLiveRoomListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveRoomListContract.View> create(LiveRoomListModule module) {
    return new LiveRoomListModule_ProvideLiveRoomListViewFactory(module);
  }

  public static LiveRoomListContract.View proxyProvideLiveRoomListView(LiveRoomListModule instance) {
    return instance.provideLiveRoomListView();
  }
}

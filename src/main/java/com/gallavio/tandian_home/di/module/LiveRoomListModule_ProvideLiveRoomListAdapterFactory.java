/*
 * Supplies LiveRoomListAdapter objects through the static
 * LiveRoomListModule.provideLiveRoomListAdapter, which takes no arguments and needs no module
 * object.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.ui.adapter.LiveRoomListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * dagger Module提供者<br>
 */
public final class LiveRoomListModule_ProvideLiveRoomListAdapterFactory implements Factory<LiveRoomListAdapter> {
  /**
   * The factory carries no fields, so create() hands out this single shared instance every time.
   */
  private static final LiveRoomListModule_ProvideLiveRoomListAdapterFactory INSTANCE = new LiveRoomListModule_ProvideLiveRoomListAdapterFactory();

  @Override
  public LiveRoomListAdapter get() {
    // Each call goes back to the module; a null adapter throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(LiveRoomListModule.provideLiveRoomListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveRoomListAdapter> create() {
    return INSTANCE;
  }

  public static LiveRoomListAdapter proxyProvideLiveRoomListAdapter() {
    return LiveRoomListModule.provideLiveRoomListAdapter();
  }
}

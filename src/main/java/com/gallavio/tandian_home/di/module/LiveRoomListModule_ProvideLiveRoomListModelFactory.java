/*
 * Supplies LiveRoomListContract.Model by pulling a LiveRoomListModel from modelProvider and
 * passing it to the held module's provideLiveRoomListModel, which returns it unchanged. get() does
 * this on every call and rejects a null result. proxyProvideLiveRoomListModel takes a module and a
 * model directly, skipping both the provider and the null check.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.LiveRoomListContract;
import com.gallavio.tandian_home.mvp.model.LiveRoomListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * dagger Module提供者<br>
 */
public final class LiveRoomListModule_ProvideLiveRoomListModelFactory implements Factory<LiveRoomListContract.Model> {
  private final LiveRoomListModule module;
  /**
   * Source of the concrete model; it is asked once per get() call.
   */
  private final Provider<LiveRoomListModel> modelProvider;

  public LiveRoomListModule_ProvideLiveRoomListModelFactory(LiveRoomListModule module,
      Provider<LiveRoomListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveRoomListContract.Model get() {
    // The provider is called before the module; a null from the module throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(module.provideLiveRoomListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveRoomListContract.Model> create(LiveRoomListModule module,
      Provider<LiveRoomListModel> modelProvider) {
    return new LiveRoomListModule_ProvideLiveRoomListModelFactory(module, modelProvider);
  }

  public static LiveRoomListContract.Model proxyProvideLiveRoomListModel(LiveRoomListModule instance,
      LiveRoomListModel model) {
    return instance.provideLiveRoomListModel(model);
  }
}

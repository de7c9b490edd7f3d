/*
 * Produces a new LiveRoomListPresenter each time get() is called. The model and view come from
 * their providers and go to the constructor. The members injector then sets the @Inject fields
 * before the presenter is returned. The instance holds no other state, and create simply wraps the
 * constructor for the same three dependencies.
 */
package com.gallavio.tandian_home.mvp.presenter;

import com.gallavio.tandian_home.mvp.contract.LiveRoomListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LiveRoomListPresenter_Factory implements Factory<LiveRoomListPresenter> {
  private final MembersInjector<LiveRoomListPresenter> liveRoomListPresenterMembersInjector;

  private final Provider<LiveRoomListContract.Model> modelProvider;

  private final Provider<LiveRoomListContract.View> rootViewProvider;

  public LiveRoomListPresenter_Factory(
      MembersInjector<LiveRoomListPresenter> liveRoomListPresenterMembersInjector,
      Provider<LiveRoomListContract.Model> modelProvider,
      Provider<LiveRoomListContract.View> rootViewProvider) {
    this.liveRoomListPresenterMembersInjector = liveRoomListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public LiveRoomListPresenter get() {
    // Both providers are queried on every call, so the model and view a presenter receives depend
    // on those providers' bindings. The presenter is returned only after field injection has
    // completed.
    return MembersInjectors.injectMembers(
        liveRoomListPresenterMembersInjector,
        new LiveRoomListPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<LiveRoomListPresenter> create(
      MembersInjector<LiveRoomListPresenter> liveRoomListPresenterMembersInjector,
      Provider<LiveRoomListContract.Model> modelProvider,
      Provider<LiveRoomListContract.View> rootViewProvider) {
    return new LiveRoomListPresenter_Factory(
        liveRoomListPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

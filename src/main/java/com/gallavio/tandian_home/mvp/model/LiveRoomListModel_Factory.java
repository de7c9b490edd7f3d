/*
 * Builds LiveRoomListModel instances in two steps: it constructs one with an IRepositoryManager
 * taken from a provider, then fills the injected fields through a members injector. create only
 * wraps the two collaborators, and each get call repeats both steps on a new object.
 */
package com.gallavio.tandian_home.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LiveRoomListModel_Factory implements Factory<LiveRoomListModel> {
  private final MembersInjector<LiveRoomListModel> liveRoomListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LiveRoomListModel_Factory(
      MembersInjector<LiveRoomListModel> liveRoomListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.liveRoomListModelMembersInjector = liveRoomListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LiveRoomListModel get() {
    // The constructor runs first and field injection second, so the model's constructor cannot see
    // mGson or mApplication. The helper returns the same instance after injecting it.
    return MembersInjectors.injectMembers(
        liveRoomListModelMembersInjector, new LiveRoomListModel(repositoryManagerProvider.get()));
  }

  public static Factory<LiveRoomListModel> create(
      MembersInjector<LiveRoomListModel> liveRoomListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LiveRoomListModel_Factory(liveRoomListModelMembersInjector, repositoryManagerProvider);
  }
}

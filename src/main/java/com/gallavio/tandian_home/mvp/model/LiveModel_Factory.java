/*
 * Creates a LiveModel for Dagger. get() constructs it from a provided IRepositoryManager and then
 * runs the members injector, so its Gson and Application fields are set before it is returned.
 */
package com.gallavio.tandian_home.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LiveModel_Factory implements Factory<LiveModel> {
  /**
   * Sets the fields that the constructor leaves unset.
   */
  private final MembersInjector<LiveModel> liveModelMembersInjector;

  /**
   * Asked once for each get(), not stored.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LiveModel_Factory(
      MembersInjector<LiveModel> liveModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.liveModelMembersInjector = liveModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LiveModel get() {
    // Construction comes first because field injection needs an existing object; that same object
    // is returned.
    return MembersInjectors.injectMembers(
        liveModelMembersInjector, new LiveModel(repositoryManagerProvider.get()));
  }

  /**
   * Only wraps its arguments in a new factory.
   */
  public static Factory<LiveModel> create(
      MembersInjector<LiveModel> liveModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LiveModel_Factory(liveModelMembersInjector, repositoryManagerProvider);
  }
}

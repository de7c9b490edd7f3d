/*
 * Produces HomeFocusModel objects for the dependency graph. get() constructs the model with the
 * IRepositoryManager from its provider, then passes it through the members injector before
 * returning it. The factory holds only the two collaborators it was built with, so each get() call
 * returns a distinct model. create() is a static form of the constructor.
 */
package com.gallavio.tandian_home.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeFocusModel_Factory implements Factory<HomeFocusModel> {
  private final MembersInjector<HomeFocusModel> homeFocusModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HomeFocusModel_Factory(
      MembersInjector<HomeFocusModel> homeFocusModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.homeFocusModelMembersInjector = homeFocusModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HomeFocusModel get() {
    // Because injection follows construction, the fields are unset inside the constructor but set
    // by the time get() returns.
    return MembersInjectors.injectMembers(
        homeFocusModelMembersInjector, new HomeFocusModel(repositoryManagerProvider.get()));
  }

  public static Factory<HomeFocusModel> create(
      MembersInjector<HomeFocusModel> homeFocusModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HomeFocusModel_Factory(homeFocusModelMembersInjector, repositoryManagerProvider);
  }
}

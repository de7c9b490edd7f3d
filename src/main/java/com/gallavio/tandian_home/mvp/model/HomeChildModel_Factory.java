/*
 * Builds HomeChildModel objects for the dependency graph. get() takes a repository manager from
 * its provider, passes it to the constructor, and then runs the members injector on the new
 * object. Each get() call produces a new model, and this class keeps no instance itself. create()
 * is a static shortcut to the constructor.
 */
package com.gallavio.tandian_home.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeChildModel_Factory implements Factory<HomeChildModel> {
  private final MembersInjector<HomeChildModel> homeChildModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HomeChildModel_Factory(
      MembersInjector<HomeChildModel> homeChildModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.homeChildModelMembersInjector = homeChildModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HomeChildModel get() {
    // The constructor runs first and field injection second, so the model returned already has
    // mGson and mApplication set.
    return MembersInjectors.injectMembers(
        homeChildModelMembersInjector, new HomeChildModel(repositoryManagerProvider.get()));
  }

  public static Factory<HomeChildModel> create(
      MembersInjector<HomeChildModel> homeChildModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HomeChildModel_Factory(homeChildModelMembersInjector, repositoryManagerProvider);
  }
}

/*
 * Supplies FocusListModel instances to Dagger. It constructs one with the repository manager from
 * its provider, then runs the members injector on it, so the returned model already has its Gson
 * and Application fields. create() only wraps the constructor.
 */
package com.gallavio.tandian_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FocusListModel_Factory implements Factory<FocusListModel> {
  private final MembersInjector<FocusListModel> focusListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FocusListModel_Factory(
      MembersInjector<FocusListModel> focusListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.focusListModelMembersInjector = focusListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FocusListModel get() {
    // A new model is built on every call, and the injector helper returns the same instance it was
    // handed.
    return MembersInjectors.injectMembers(
        focusListModelMembersInjector, new FocusListModel(repositoryManagerProvider.get()));
  }

  public static Factory<FocusListModel> create(
      MembersInjector<FocusListModel> focusListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FocusListModel_Factory(focusListModelMembersInjector, repositoryManagerProvider);
  }
}

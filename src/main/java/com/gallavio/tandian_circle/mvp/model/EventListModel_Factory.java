/*
 * Creates EventListModel instances for Dagger. get constructs the model with a repository manager
 * from the provider, then has the members injector fill the Gson and Application fields on it
 * before handing it back. Construction must come first because injection writes into the new
 * object.
 */
package com.gallavio.tandian_circle.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EventListModel_Factory implements Factory<EventListModel> {
  private final MembersInjector<EventListModel> eventListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Only stores the injector and provider for later calls to get.
   */
  public EventListModel_Factory(
      MembersInjector<EventListModel> eventListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.eventListModelMembersInjector = eventListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public EventListModel get() {
    // Builds a new model and asks the provider again on every call; no instance is kept.
    return MembersInjectors.injectMembers(
        eventListModelMembersInjector, new EventListModel(repositoryManagerProvider.get()));
  }

  /**
   * Wraps the two arguments in a new factory.
   */
  public static Factory<EventListModel> create(
      MembersInjector<EventListModel> eventListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EventListModel_Factory(eventListModelMembersInjector, repositoryManagerProvider);
  }
}

/*
 * Creates EventDetailModel instances for Dagger. get builds the model from a repository manager
 * supplied by the provider, then runs the members injector on it so the Gson and Application
 * fields are set before it is returned. The injector can only write into an object that already
 * exists, so the steps cannot be swapped.
 */
package com.gallavio.tandian_circle.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EventDetailModel_Factory implements Factory<EventDetailModel> {
  private final MembersInjector<EventDetailModel> eventDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Stores the injector and provider; neither is used until get is called.
   */
  public EventDetailModel_Factory(
      MembersInjector<EventDetailModel> eventDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.eventDetailModelMembersInjector = eventDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public EventDetailModel get() {
    // A new model and a new provider lookup on each call, with no instance kept here.
    return MembersInjectors.injectMembers(
        eventDetailModelMembersInjector, new EventDetailModel(repositoryManagerProvider.get()));
  }

  /**
   * Wraps the arguments in a new factory without calling them.
   */
  public static Factory<EventDetailModel> create(
      MembersInjector<EventDetailModel> eventDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EventDetailModel_Factory(eventDetailModelMembersInjector, repositoryManagerProvider);
  }
}

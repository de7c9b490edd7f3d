/*
 * Creates a CreateEventModel on each get call. It calls the constructor with an IRepositoryManager
 * from the provider, then lets the stored MembersInjector set the Gson and Application fields.
 */
package com.gallavio.tandian_home.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateEventModel_Factory implements Factory<CreateEventModel> {
  private final MembersInjector<CreateEventModel> createEventModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CreateEventModel_Factory(
      MembersInjector<CreateEventModel> createEventModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.createEventModelMembersInjector = createEventModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CreateEventModel get() {
    // Field injection runs only after the constructor returns, so those fields are unset during
    // construction.
    return MembersInjectors.injectMembers(
        createEventModelMembersInjector,
        new CreateEventModel(repositoryManagerProvider.get()));
  }

  /**
   * Static entry point that takes the same two dependencies as the constructor and returns the
   * Factory.
   */
  public static Factory<CreateEventModel> create(
      MembersInjector<CreateEventModel> createEventModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CreateEventModel_Factory(
        createEventModelMembersInjector, repositoryManagerProvider);
  }
}

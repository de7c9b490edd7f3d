/*
 * Creates CreateCircleModel instances for Dagger. get constructs the model with a repository
 * manager from its provider, then has the members injector set the Gson and Application fields on
 * that same object before returning it. Construction has to come first because the injector writes
 * into the new instance.
 */
package com.gallavio.tandian_circle.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateCircleModel_Factory implements Factory<CreateCircleModel> {
  private final MembersInjector<CreateCircleModel> createCircleModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Keeps the injector and provider for later use by get; nothing is called here.
   */
  public CreateCircleModel_Factory(
      MembersInjector<CreateCircleModel> createCircleModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.createCircleModelMembersInjector = createCircleModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CreateCircleModel get() {
    // Every call creates a new model and asks the provider again; this factory holds no instance.
    return MembersInjectors.injectMembers(
        createCircleModelMembersInjector, new CreateCircleModel(repositoryManagerProvider.get()));
  }

  /**
   * Only wraps the two arguments in a new factory.
   */
  public static Factory<CreateCircleModel> create(
      MembersInjector<CreateCircleModel> createCircleModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CreateCircleModel_Factory(createCircleModelMembersInjector, repositoryManagerProvider);
  }
}

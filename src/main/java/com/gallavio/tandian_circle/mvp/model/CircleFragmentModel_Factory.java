/*
 * Creates CircleFragmentModel instances for Dagger. get first builds the model with a repository
 * manager taken from its provider. It then passes the new object to the members injector, which
 * fills the Gson and Application fields before the instance is returned. The order is fixed:
 * construction comes first, because the fields belong to the object being built.
 */
package com.gallavio.tandian_circle.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CircleFragmentModel_Factory implements Factory<CircleFragmentModel> {
  private final MembersInjector<CircleFragmentModel> circleFragmentModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  /**
   * Holds the two collaborators that get uses on every call: the injector for fields and the
   * provider for the constructor argument.
   */
  public CircleFragmentModel_Factory(
      MembersInjector<CircleFragmentModel> circleFragmentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.circleFragmentModelMembersInjector = circleFragmentModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CircleFragmentModel get() {
    // Each call looks up the repository manager again and builds a new model, so this factory
    // keeps no instance between calls.
    return MembersInjectors.injectMembers(
        circleFragmentModelMembersInjector, new CircleFragmentModel(repositoryManagerProvider.get()));
  }

  /**
   * A static entry point that only wraps the two arguments in a new factory, without calling
   * either of them.
   */
  public static Factory<CircleFragmentModel> create(
      MembersInjector<CircleFragmentModel> circleFragmentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CircleFragmentModel_Factory(
        circleFragmentModelMembersInjector, repositoryManagerProvider);
  }
}

/*
 * Creates a ClassifyFragmentModel on each get call. It builds the instance with an
 * IRepositoryManager from the provider, then passes the instance to the MembersInjector, which
 * fills its Gson and Application fields.
 */
package com.gallavio.tandian_home.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClassifyFragmentModel_Factory implements Factory<ClassifyFragmentModel> {
  private final MembersInjector<ClassifyFragmentModel> classifyFragmentModelMembersInjector;

  /**
   * A fresh repository manager is requested from this provider on each get call.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ClassifyFragmentModel_Factory(
      MembersInjector<ClassifyFragmentModel> classifyFragmentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.classifyFragmentModelMembersInjector = classifyFragmentModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ClassifyFragmentModel get() {
    // The constructor runs first and field injection runs second, so the constructor itself cannot
    // use mGson or mApplication.
    return MembersInjectors.injectMembers(
        classifyFragmentModelMembersInjector,
        new ClassifyFragmentModel(repositoryManagerProvider.get()));
  }

  /**
   * Static entry point that takes the same two dependencies as the constructor and returns the
   * Factory.
   */
  public static Factory<ClassifyFragmentModel> create(
      MembersInjector<ClassifyFragmentModel> classifyFragmentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ClassifyFragmentModel_Factory(
        classifyFragmentModelMembersInjector, repositoryManagerProvider);
  }
}

/*
 * Builds a ClassifyChildModel in two steps. First it calls the constructor with an
 * IRepositoryManager taken from its provider, then it fills the fields through the stored
 * MembersInjector. A new instance is created on each get call.
 */
package com.gallavio.tandian_home.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClassifyChildModel_Factory implements Factory<ClassifyChildModel> {
  private final MembersInjector<ClassifyChildModel> classifyChildModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ClassifyChildModel_Factory(
      MembersInjector<ClassifyChildModel> classifyChildModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.classifyChildModelMembersInjector = classifyChildModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ClassifyChildModel get() {
    // Field injection runs only after the constructor returns. This is why the model's Gson and
    // Application fields are still unset inside its constructor.
    return MembersInjectors.injectMembers(
        classifyChildModelMembersInjector,
        new ClassifyChildModel(repositoryManagerProvider.get()));
  }

  /**
   * Static entry point that takes the same two dependencies as the constructor and returns the
   * Factory.
   */
  public static Factory<ClassifyChildModel> create(
      MembersInjector<ClassifyChildModel> classifyChildModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ClassifyChildModel_Factory(
        classifyChildModelMembersInjector, repositoryManagerProvider);
  }
}

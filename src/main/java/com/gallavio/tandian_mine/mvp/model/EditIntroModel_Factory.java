/*
 * Supplies EditIntroModel instances by constructing each one around the IRepositoryManager from
 * its provider. The new model then goes through the members injector, which assigns Gson and
 * Application. create is a static shortcut that returns a new factory over the same inputs.
 */
package com.gallavio.tandian_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditIntroModel_Factory implements Factory<EditIntroModel> {
  private final MembersInjector<EditIntroModel> editIntroModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EditIntroModel_Factory(
      MembersInjector<EditIntroModel> editIntroModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.editIntroModelMembersInjector = editIntroModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * A new model is built on every call, and its fields are injected only after its constructor has
   * finished.
   */
  @Override
  public EditIntroModel get() {
    return MembersInjectors.injectMembers(
        editIntroModelMembersInjector, new EditIntroModel(repositoryManagerProvider.get()));
  }

  public static Factory<EditIntroModel> create(
      MembersInjector<EditIntroModel> editIntroModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EditIntroModel_Factory(editIntroModelMembersInjector, repositoryManagerProvider);
  }
}

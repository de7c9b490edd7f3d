/*
 * Builds EditUserInfoModel instances for Dagger. get() constructs the model with a repository
 * manager taken from the provider. It then hands the model to the members injector, so the Gson
 * and Application fields are set before it is returned. create() is a static shortcut to the
 * constructor.
 */
package com.gallavio.tandian_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditUserInfoModel_Factory implements Factory<EditUserInfoModel> {
  private final MembersInjector<EditUserInfoModel> editUserInfoModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EditUserInfoModel_Factory(
      MembersInjector<EditUserInfoModel> editUserInfoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.editUserInfoModelMembersInjector = editUserInfoModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public EditUserInfoModel get() {
    // Each call makes a new model. Field injection runs only after the constructor, so those
    // fields are still null while the constructor runs.
    return MembersInjectors.injectMembers(
        editUserInfoModelMembersInjector, new EditUserInfoModel(repositoryManagerProvider.get()));
  }

  public static Factory<EditUserInfoModel> create(
      MembersInjector<EditUserInfoModel> editUserInfoModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EditUserInfoModel_Factory(editUserInfoModelMembersInjector, repositoryManagerProvider);
  }
}

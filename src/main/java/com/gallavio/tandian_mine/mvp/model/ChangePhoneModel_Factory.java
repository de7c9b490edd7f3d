/*
 * Creates ChangePhoneModel objects by calling the constructor with an IRepositoryManager from its
 * provider, then letting the members injector set the Gson and Application fields. It holds only
 * those two collaborators, both final and set once.
 */
package com.gallavio.tandian_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangePhoneModel_Factory implements Factory<ChangePhoneModel> {
  private final MembersInjector<ChangePhoneModel> changePhoneModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ChangePhoneModel_Factory(
      MembersInjector<ChangePhoneModel> changePhoneModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.changePhoneModelMembersInjector = changePhoneModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Constructor injection comes first and field injection second, so both fields are still null
   * while the constructor runs.
   */
  @Override
  public ChangePhoneModel get() {
    return MembersInjectors.injectMembers(
        changePhoneModelMembersInjector, new ChangePhoneModel(repositoryManagerProvider.get()));
  }

  public static Factory<ChangePhoneModel> create(
      MembersInjector<ChangePhoneModel> changePhoneModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ChangePhoneModel_Factory(
        changePhoneModelMembersInjector, repositoryManagerProvider);
  }
}

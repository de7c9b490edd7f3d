/*
 * Yields SettingModel instances for Dagger. get() constructs the model with a repository manager
 * from its provider, then passes it through the members injector so the Gson and Application
 * fields are set before it is returned. create() only invokes the constructor.
 */
package com.gallavio.tandian_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingModel_Factory implements Factory<SettingModel> {
  private final MembersInjector<SettingModel> settingModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SettingModel_Factory(
      MembersInjector<SettingModel> settingModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.settingModelMembersInjector = settingModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SettingModel get() {
    // A fresh model comes out of every call. Its injected fields are empty until the injector step
    // finishes.
    return MembersInjectors.injectMembers(
        settingModelMembersInjector, new SettingModel(repositoryManagerProvider.get()));
  }

  public static Factory<SettingModel> create(
      MembersInjector<SettingModel> settingModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SettingModel_Factory(settingModelMembersInjector, repositoryManagerProvider);
  }
}

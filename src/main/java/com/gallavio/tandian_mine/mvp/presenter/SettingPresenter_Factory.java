/*
 * Builds a SettingPresenter by taking the model and view from their Providers, calling the
 * constructor and then running the members injector on the new object so its @Inject fields are
 * set. Each get call yields a new presenter, while create only stores the three collaborators.
 */
package com.gallavio.tandian_mine.mvp.presenter;

import com.gallavio.tandian_mine.mvp.contract.SettingContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SettingPresenter_Factory implements Factory<SettingPresenter> {
  private final MembersInjector<SettingPresenter> settingPresenterMembersInjector;

  private final Provider<SettingContract.Model> modelProvider;

  private final Provider<SettingContract.View> rootViewProvider;

  public SettingPresenter_Factory(
      MembersInjector<SettingPresenter> settingPresenterMembersInjector,
      Provider<SettingContract.Model> modelProvider,
      Provider<SettingContract.View> rootViewProvider) {
    this.settingPresenterMembersInjector = settingPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SettingPresenter get() {
    // Order matters: the constructor runs first, then field injection, and
    // MembersInjectors.injectMembers hands back the same instance once it is filled.
    return MembersInjectors.injectMembers(settingPresenterMembersInjector, new SettingPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<SettingPresenter> create(
      MembersInjector<SettingPresenter> settingPresenterMembersInjector,
      Provider<SettingContract.Model> modelProvider,
      Provider<SettingContract.View> rootViewProvider) {
    return new SettingPresenter_Factory(settingPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

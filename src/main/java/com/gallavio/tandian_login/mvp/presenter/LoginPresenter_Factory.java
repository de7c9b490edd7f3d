/*
 * Builds LoginPresenter instances: get() takes a model and view from their providers, constructs
 * the presenter, then passes it through the members injector so its @Inject fields are filled
 * before it is returned. The injected fields are therefore still unset while the constructor runs.
 */
package com.gallavio.tandian_login.mvp.presenter;

import com.gallavio.tandian_login.mvp.contract.LoginContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final MembersInjector<LoginPresenter> loginPresenterMembersInjector;

  private final Provider<LoginContract.Model> modelProvider;

  private final Provider<LoginContract.View> rootViewProvider;

  public LoginPresenter_Factory(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View> rootViewProvider) {
    this.loginPresenterMembersInjector = loginPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public LoginPresenter get() {
    return
        MembersInjectors.injectMembers(
            loginPresenterMembersInjector,
            new LoginPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static constructor shortcut; no provider is asked for a value until get() is called.
   */
  public static Factory<LoginPresenter> create(
      MembersInjector<LoginPresenter> loginPresenterMembersInjector,
      Provider<LoginContract.Model> modelProvider,
      Provider<LoginContract.View> rootViewProvider) {
    return new LoginPresenter_Factory(
        loginPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

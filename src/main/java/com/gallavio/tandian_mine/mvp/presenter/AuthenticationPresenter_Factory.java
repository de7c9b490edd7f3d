/*
 * Dagger factory for AuthenticationPresenter: each get call constructs a new presenter from the
 * model and view providers, then runs the members injector on it so its @Inject fields are set
 * before the caller sees it; create just wraps the constructor.
 */
package com.gallavio.tandian_mine.mvp.presenter;

import com.gallavio.tandian_mine.mvp.contract.AuthenticationContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AuthenticationPresenter_Factory implements Factory<AuthenticationPresenter> {
  private final MembersInjector<AuthenticationPresenter> authenticationPresenterMembersInjector;

  private final Provider<AuthenticationContract.Model> modelProvider;

  private final Provider<AuthenticationContract.View> rootViewProvider;

  public AuthenticationPresenter_Factory(
      MembersInjector<AuthenticationPresenter> authenticationPresenterMembersInjector,
      Provider<AuthenticationContract.Model> modelProvider,
      Provider<AuthenticationContract.View> rootViewProvider) {
    this.authenticationPresenterMembersInjector = authenticationPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AuthenticationPresenter get() {
    // Construction precedes injection, so requestParams and the other injected fields are still
    // null in the presenter's constructor; both providers are read again on every call.
    return MembersInjectors.injectMembers(
        authenticationPresenterMembersInjector,
        new AuthenticationPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<AuthenticationPresenter> create(
      MembersInjector<AuthenticationPresenter> authenticationPresenterMembersInjector,
      Provider<AuthenticationContract.Model> modelProvider,
      Provider<AuthenticationContract.View> rootViewProvider) {
    return new AuthenticationPresenter_Factory(
        authenticationPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

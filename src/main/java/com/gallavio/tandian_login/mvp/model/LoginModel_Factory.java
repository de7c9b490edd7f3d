/*
 * Creates LoginModel instances for Dagger: each get() takes a repository manager from its
 * provider, builds a new model with it, then hands the model to the members injector for its field
 * injection.
 */
package com.gallavio.tandian_login.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LoginModel_Factory implements Factory<LoginModel> {
  private final MembersInjector<LoginModel> loginModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LoginModel_Factory(
      MembersInjector<LoginModel> loginModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.loginModelMembersInjector = loginModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LoginModel get() {
    // Field injection needs a live object, so the constructor runs first and the injector fills
    // the fields afterwards; each call builds a new model.
    return MembersInjectors.injectMembers(
        loginModelMembersInjector, new LoginModel(repositoryManagerProvider.get()));
  }

  public static Factory<LoginModel> create(
      MembersInjector<LoginModel> loginModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LoginModel_Factory(loginModelMembersInjector, repositoryManagerProvider);
  }
}

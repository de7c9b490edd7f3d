/*
 * Supplies AuthenticationModel instances by constructing each one with the IRepositoryManager from
 * its provider. It then passes the model through the members injector, which sets the Gson and
 * Application fields. Both collaborators are fixed at construction, and create is a static
 * shortcut for the constructor.
 */
package com.gallavio.tandian_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AuthenticationModel_Factory implements Factory<AuthenticationModel> {
  private final MembersInjector<AuthenticationModel> authenticationModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AuthenticationModel_Factory(
      MembersInjector<AuthenticationModel> authenticationModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.authenticationModelMembersInjector = authenticationModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Field injection runs only after the constructor returns, so the model's constructor cannot
   * rely on mGson or mApplication being set.
   */
  @Override
  public AuthenticationModel get() {
    return MembersInjectors.injectMembers(
        authenticationModelMembersInjector, new AuthenticationModel(repositoryManagerProvider.get()));
  }

  public static Factory<AuthenticationModel> create(
      MembersInjector<AuthenticationModel> authenticationModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AuthenticationModel_Factory(
        authenticationModelMembersInjector, repositoryManagerProvider);
  }
}

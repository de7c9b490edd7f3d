/*
 * Builds AboutModel instances in two steps. It constructs the model with an IRepositoryManager
 * taken from its provider, then hands the new object to the members injector so the Gson and
 * Application fields are filled before the instance is returned.
 */
package com.gallavio.tandian_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AboutModel_Factory implements Factory<AboutModel> {
  private final MembersInjector<AboutModel> aboutModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AboutModel_Factory(
      MembersInjector<AboutModel> aboutModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.aboutModelMembersInjector = aboutModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * Each call constructs a new AboutModel, and this class caches no instance, so two calls give
   * two separate models.
   */
  @Override
  public AboutModel get() {
    return MembersInjectors.injectMembers(
        aboutModelMembersInjector, new AboutModel(repositoryManagerProvider.get()));
  }

  public static Factory<AboutModel> create(
      MembersInjector<AboutModel> aboutModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AboutModel_Factory(aboutModelMembersInjector, repositoryManagerProvider);
  }
}

/*
 * Creates a HomeRecommendFragModel for Dagger. get() builds the model from an IRepositoryManager
 * supplied by a provider, then runs the members injector on it. That order ensures the Gson and
 * Application fields are populated on the returned object.
 */
package com.gallavio.tandian_home.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeRecommendFragModel_Factory implements Factory<HomeRecommendFragModel> {
  /**
   * Writes the two injected fields once the constructor has run.
   */
  private final MembersInjector<HomeRecommendFragModel> homeRecommendFragModelMembersInjector;

  /**
   * Read on every get(), never stored, so a new model reflects the provider's current result.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public HomeRecommendFragModel_Factory(
      MembersInjector<HomeRecommendFragModel> homeRecommendFragModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.homeRecommendFragModelMembersInjector = homeRecommendFragModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public HomeRecommendFragModel get() {
    // Field injection needs an existing object, which is why construction comes first; the
    // injected instance itself is what get() returns.
    return MembersInjectors.injectMembers(
        homeRecommendFragModelMembersInjector,
        new HomeRecommendFragModel(repositoryManagerProvider.get()));
  }

  /**
   * Has no side effects; it only wraps the two arguments in a new factory.
   */
  public static Factory<HomeRecommendFragModel> create(
      MembersInjector<HomeRecommendFragModel> homeRecommendFragModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new HomeRecommendFragModel_Factory(
        homeRecommendFragModelMembersInjector, repositoryManagerProvider);
  }
}

/*
 * Builds HomeRecommendFragPresenter instances for Dagger. get() calls the constructor with a model
 * and a view taken from the providers, hands the new object to the members injector to fill its
 * @Inject fields, and returns it. Each get() call creates a new presenter; the factory keeps
 * nothing but its three dependencies.
 */
package com.gallavio.tandian_home.mvp.presenter;

import com.gallavio.tandian_home.mvp.contract.HomeRecommendFragContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeRecommendFragPresenter_Factory implements Factory<HomeRecommendFragPresenter> {
  private final MembersInjector<HomeRecommendFragPresenter> homeRecommendFragPresenterMembersInjector;

  private final Provider<HomeRecommendFragContract.Model> modelProvider;

  private final Provider<HomeRecommendFragContract.View> rootViewProvider;

  public HomeRecommendFragPresenter_Factory(
      MembersInjector<HomeRecommendFragPresenter> homeRecommendFragPresenterMembersInjector,
      Provider<HomeRecommendFragContract.Model> modelProvider,
      Provider<HomeRecommendFragContract.View> rootViewProvider) {
    this.homeRecommendFragPresenterMembersInjector = homeRecommendFragPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Constructor injection happens before field injection, so the presenter's constructor cannot
   * use mErrorHandler or the other injected fields.
   */
  @Override
  public HomeRecommendFragPresenter get() {
    return MembersInjectors.injectMembers(
        homeRecommendFragPresenterMembersInjector,
        new HomeRecommendFragPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<HomeRecommendFragPresenter> create(
      MembersInjector<HomeRecommendFragPresenter> homeRecommendFragPresenterMembersInjector,
      Provider<HomeRecommendFragContract.Model> modelProvider,
      Provider<HomeRecommendFragContract.View> rootViewProvider) {
    return new HomeRecommendFragPresenter_Factory(
        homeRecommendFragPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

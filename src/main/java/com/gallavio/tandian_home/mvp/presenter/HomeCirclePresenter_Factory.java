/*
 * Builds HomeCirclePresenter for dependency injection. Each get call pulls a model and a view from
 * their providers and constructs the presenter. It then passes the new presenter through the
 * members injector, which fills its @Inject fields before the presenter is returned. create is a
 * static shortcut to the constructor.
 */
package com.gallavio.tandian_home.mvp.presenter;

import com.gallavio.tandian_home.mvp.contract.HomeCircleContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeCirclePresenter_Factory implements Factory<HomeCirclePresenter> {
  private final MembersInjector<HomeCirclePresenter> homeCirclePresenterMembersInjector;

  private final Provider<HomeCircleContract.Model> modelProvider;

  private final Provider<HomeCircleContract.View> rootViewProvider;

  public HomeCirclePresenter_Factory(
      MembersInjector<HomeCirclePresenter> homeCirclePresenterMembersInjector,
      Provider<HomeCircleContract.Model> modelProvider,
      Provider<HomeCircleContract.View> rootViewProvider) {
    this.homeCirclePresenterMembersInjector = homeCirclePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public HomeCirclePresenter get() {
    // The constructor runs before field injection, so the injected fields are still null while the
    // presenter's constructor executes.
    return MembersInjectors.injectMembers(
        homeCirclePresenterMembersInjector,
        new HomeCirclePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<HomeCirclePresenter> create(
      MembersInjector<HomeCirclePresenter> homeCirclePresenterMembersInjector,
      Provider<HomeCircleContract.Model> modelProvider,
      Provider<HomeCircleContract.View> rootViewProvider) {
    return new HomeCirclePresenter_Factory(
        homeCirclePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

/*
 * Creates HomeFragmentPresenter for Dagger by constructing it from the model and view providers.
 * It then hands the presenter to the members injector, which fills the @Inject fields before get
 * returns it. The static create method builds the factory from the same three arguments.
 */
package com.gallavio.tandian_home.mvp.presenter;

import com.gallavio.tandian_home.mvp.contract.HomeFragmentContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeFragmentPresenter_Factory implements Factory<HomeFragmentPresenter> {
  private final MembersInjector<HomeFragmentPresenter> homeFragmentPresenterMembersInjector;

  private final Provider<HomeFragmentContract.Model> modelProvider;

  private final Provider<HomeFragmentContract.View> rootViewProvider;

  public HomeFragmentPresenter_Factory(
      MembersInjector<HomeFragmentPresenter> homeFragmentPresenterMembersInjector,
      Provider<HomeFragmentContract.Model> modelProvider,
      Provider<HomeFragmentContract.View> rootViewProvider) {
    this.homeFragmentPresenterMembersInjector = homeFragmentPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public HomeFragmentPresenter get() {
    // The providers are called on each get, so every call builds a new presenter from whatever
    // objects the providers return at that time.
    return MembersInjectors.injectMembers(
        homeFragmentPresenterMembersInjector,
        new HomeFragmentPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * A static entry point that only forwards its three arguments to the constructor; no provider is
   * called until get.
   */
  public static Factory<HomeFragmentPresenter> create(
      MembersInjector<HomeFragmentPresenter> homeFragmentPresenterMembersInjector,
      Provider<HomeFragmentContract.Model> modelProvider,
      Provider<HomeFragmentContract.View> rootViewProvider) {
    return new HomeFragmentPresenter_Factory(
        homeFragmentPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

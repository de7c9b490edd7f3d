/*
 * Builds HomeFocusPresenter for Dagger. get takes the model and the view from their providers and
 * calls the presenter's constructor. It then runs the members injector over the new instance and
 * returns it with its five @Inject fields filled. create only wraps the constructor.
 */
package com.gallavio.tandian_home.mvp.presenter;

import com.gallavio.tandian_home.mvp.contract.HomeFocusContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeFocusPresenter_Factory implements Factory<HomeFocusPresenter> {
  private final MembersInjector<HomeFocusPresenter> homeFocusPresenterMembersInjector;

  private final Provider<HomeFocusContract.Model> modelProvider;

  private final Provider<HomeFocusContract.View> rootViewProvider;

  public HomeFocusPresenter_Factory(
      MembersInjector<HomeFocusPresenter> homeFocusPresenterMembersInjector,
      Provider<HomeFocusContract.Model> modelProvider,
      Provider<HomeFocusContract.View> rootViewProvider) {
    this.homeFocusPresenterMembersInjector = homeFocusPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public HomeFocusPresenter get() {
    // Each get builds a new presenter; the constructor runs first, so the injected fields stay
    // unset until injectMembers returns.
    return MembersInjectors.injectMembers(
        homeFocusPresenterMembersInjector,
        new HomeFocusPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<HomeFocusPresenter> create(
      MembersInjector<HomeFocusPresenter> homeFocusPresenterMembersInjector,
      Provider<HomeFocusContract.Model> modelProvider,
      Provider<HomeFocusContract.View> rootViewProvider) {
    return new HomeFocusPresenter_Factory(
        homeFocusPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

/*
 * Builds AllCirclePresenter for Dagger. get() obtains the model and view from their providers and
 * constructs the presenter with them. The members injector then fills its five @Inject fields,
 * including the shared request map, so none of those are usable inside the constructor.
 */
package com.gallavio.tandian_circle.mvp.presenter;

import com.gallavio.tandian_circle.mvp.contract.AllCircleContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AllCirclePresenter_Factory implements Factory<AllCirclePresenter> {
  private final MembersInjector<AllCirclePresenter> allCirclePresenterMembersInjector;

  private final Provider<AllCircleContract.Model> modelProvider;

  private final Provider<AllCircleContract.View> rootViewProvider;

  public AllCirclePresenter_Factory(
      MembersInjector<AllCirclePresenter> allCirclePresenterMembersInjector,
      Provider<AllCircleContract.Model> modelProvider,
      Provider<AllCircleContract.View> rootViewProvider) {
    this.allCirclePresenterMembersInjector = allCirclePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AllCirclePresenter get() {
    // Each call yields a new presenter. The injector call returns that same object once its fields
    // are set.
    return
        MembersInjectors.injectMembers(
            allCirclePresenterMembersInjector,
            new AllCirclePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<AllCirclePresenter> create(
      MembersInjector<AllCirclePresenter> allCirclePresenterMembersInjector,
      Provider<AllCircleContract.Model> modelProvider,
      Provider<AllCircleContract.View> rootViewProvider) {
    return new AllCirclePresenter_Factory(
        allCirclePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

/*
 * Builds a FocusListPresenter by calling its constructor with the model and view from their
 * providers, then running the members injector on the result. The constructor runs before the
 * @Inject fields, including requestParams, are filled. create is a static shortcut to the
 * constructor.
 */
package com.gallavio.tandian_mine.mvp.presenter;

import com.gallavio.tandian_mine.mvp.contract.FocusListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FocusListPresenter_Factory implements Factory<FocusListPresenter> {
  private final MembersInjector<FocusListPresenter> focusListPresenterMembersInjector;

  private final Provider<FocusListContract.Model> modelProvider;

  private final Provider<FocusListContract.View> rootViewProvider;

  public FocusListPresenter_Factory(
      MembersInjector<FocusListPresenter> focusListPresenterMembersInjector,
      Provider<FocusListContract.Model> modelProvider,
      Provider<FocusListContract.View> rootViewProvider) {
    this.focusListPresenterMembersInjector = focusListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public FocusListPresenter get() {
    // A new presenter on every get(); injectMembers returns the same object after filling its
    // fields.
    return MembersInjectors.injectMembers(focusListPresenterMembersInjector, new FocusListPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<FocusListPresenter> create(
      MembersInjector<FocusListPresenter> focusListPresenterMembersInjector,
      Provider<FocusListContract.Model> modelProvider,
      Provider<FocusListContract.View> rootViewProvider) {
    return new FocusListPresenter_Factory(focusListPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

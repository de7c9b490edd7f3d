/*
 * Builds SelectInterestPresenter instances for Dagger. get() constructs the presenter from a model
 * and a view pulled from two providers, then hands it to a members injector that sets its
 * remaining fields before it is returned. create() wraps the constructor, so the three providers
 * are wired once and get() can be called per request.
 */
package com.gallavio.tandian_login.mvp.presenter;

import com.gallavio.tandian_login.mvp.contract.SelectInterestContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectInterestPresenter_Factory implements Factory<SelectInterestPresenter> {
  /**
   * Applied after the constructor, so the constructor cannot rely on injected fields.
   */
  private final MembersInjector<SelectInterestPresenter> selectInterestPresenterMembersInjector;

  private final Provider<SelectInterestContract.Model> modelProvider;

  private final Provider<SelectInterestContract.View> rootViewProvider;

  public SelectInterestPresenter_Factory(
      MembersInjector<SelectInterestPresenter> selectInterestPresenterMembersInjector,
      Provider<SelectInterestContract.Model> modelProvider,
      Provider<SelectInterestContract.View> rootViewProvider) {
    this.selectInterestPresenterMembersInjector = selectInterestPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SelectInterestPresenter get() {
    // Each call returns a new presenter with fresh get() calls on both providers, and it is fully
    // field-injected before the caller sees it.
    return MembersInjectors.injectMembers(
        selectInterestPresenterMembersInjector,
        new SelectInterestPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<SelectInterestPresenter> create(
      MembersInjector<SelectInterestPresenter> selectInterestPresenterMembersInjector,
      Provider<SelectInterestContract.Model> modelProvider,
      Provider<SelectInterestContract.View> rootViewProvider) {
    return new SelectInterestPresenter_Factory(
        selectInterestPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

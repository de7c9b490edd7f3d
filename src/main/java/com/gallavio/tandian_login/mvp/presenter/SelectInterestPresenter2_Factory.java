/*
 * Builds SelectInterestPresenter2 instances for Dagger. get() constructs the presenter from a
 * model and a view taken from two providers, then passes it to a members injector that fills its
 * other fields before returning it. create() is a static shortcut to the constructor, so a
 * component can wire the three providers once and then call get() for each request.
 */
package com.gallavio.tandian_login.mvp.presenter;

import com.gallavio.tandian_login.mvp.contract.SelectInterestContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SelectInterestPresenter2_Factory implements Factory<SelectInterestPresenter2> {
  /**
   * Runs after construction on every new presenter, so fields it sets are not yet present while
   * the presenter's constructor runs.
   */
  private final MembersInjector<SelectInterestPresenter2> selectInterestPresenter2MembersInjector;

  private final Provider<SelectInterestContract.Model> modelProvider;

  private final Provider<SelectInterestContract.View> rootViewProvider;

  public SelectInterestPresenter2_Factory(
      MembersInjector<SelectInterestPresenter2> selectInterestPresenter2MembersInjector,
      Provider<SelectInterestContract.Model> modelProvider,
      Provider<SelectInterestContract.View> rootViewProvider) {
    this.selectInterestPresenter2MembersInjector = selectInterestPresenter2MembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SelectInterestPresenter2 get() {
    // Constructor injection comes first and field injection second. Each call builds a fresh
    // presenter and calls get() on both providers again.
    return MembersInjectors.injectMembers(
        selectInterestPresenter2MembersInjector,
        new SelectInterestPresenter2(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Equivalent to the constructor. It takes the injector and the two providers in the same order.
   */
  public static Factory<SelectInterestPresenter2> create(
      MembersInjector<SelectInterestPresenter2> selectInterestPresenter2MembersInjector,
      Provider<SelectInterestContract.Model> modelProvider,
      Provider<SelectInterestContract.View> rootViewProvider) {
    return new SelectInterestPresenter2_Factory(
        selectInterestPresenter2MembersInjector, modelProvider, rootViewProvider);
  }
}

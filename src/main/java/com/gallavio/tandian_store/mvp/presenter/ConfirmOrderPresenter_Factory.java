/*
 * Builds a ConfirmOrderPresenter for injection. get calls its constructor with the model and view
 * from the providers, then runs the members injector to set its field dependencies and returns
 * that same object.
 */
package com.gallavio.tandian_store.mvp.presenter;

import com.gallavio.tandian_store.mvp.contract.ConfirmOrderContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ConfirmOrderPresenter_Factory implements Factory<ConfirmOrderPresenter> {
  private final MembersInjector<ConfirmOrderPresenter> confirmOrderPresenterMembersInjector;

  private final Provider<ConfirmOrderContract.Model> modelProvider;

  private final Provider<ConfirmOrderContract.View> rootViewProvider;

  public ConfirmOrderPresenter_Factory(
      MembersInjector<ConfirmOrderPresenter> confirmOrderPresenterMembersInjector,
      Provider<ConfirmOrderContract.Model> modelProvider,
      Provider<ConfirmOrderContract.View> rootViewProvider) {
    this.confirmOrderPresenterMembersInjector = confirmOrderPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Each call makes a new presenter. The fields are set only after construction, so the
   * constructor cannot rely on mErrorHandler, requestParams or the other injected fields.
   */
  @Override
  public ConfirmOrderPresenter get() {
    return MembersInjectors.injectMembers(
        confirmOrderPresenterMembersInjector,
        new ConfirmOrderPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static shorthand for the constructor, taking the same arguments in the same order.
   */
  public static Factory<ConfirmOrderPresenter> create(
      MembersInjector<ConfirmOrderPresenter> confirmOrderPresenterMembersInjector,
      Provider<ConfirmOrderContract.Model> modelProvider,
      Provider<ConfirmOrderContract.View> rootViewProvider) {
    return new ConfirmOrderPresenter_Factory(
        confirmOrderPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

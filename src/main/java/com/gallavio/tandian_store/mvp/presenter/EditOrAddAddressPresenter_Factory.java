/*
 * Builds an EditOrAddAddressPresenter for injection. get constructs it with the model and view
 * from the providers, then has the members injector set its field dependencies before returning
 * it.
 */
package com.gallavio.tandian_store.mvp.presenter;

import com.gallavio.tandian_store.mvp.contract.EditOrAddAddressContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditOrAddAddressPresenter_Factory implements Factory<EditOrAddAddressPresenter> {
  private final MembersInjector<EditOrAddAddressPresenter> editOrAddAddressPresenterMembersInjector;

  private final Provider<EditOrAddAddressContract.Model> modelProvider;

  private final Provider<EditOrAddAddressContract.View> rootViewProvider;

  public EditOrAddAddressPresenter_Factory(
      MembersInjector<EditOrAddAddressPresenter> editOrAddAddressPresenterMembersInjector,
      Provider<EditOrAddAddressContract.Model> modelProvider,
      Provider<EditOrAddAddressContract.View> rootViewProvider) {
    this.editOrAddAddressPresenterMembersInjector = editOrAddAddressPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Each call makes a fresh presenter. Because the fields are set only after construction, the
   * constructor must not use mErrorHandler, requestParams or the other injected fields.
   */
  @Override
  public EditOrAddAddressPresenter get() {
    return MembersInjectors.injectMembers(
        editOrAddAddressPresenterMembersInjector,
        new EditOrAddAddressPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static shorthand for the constructor, with the same argument order.
   */
  public static Factory<EditOrAddAddressPresenter> create(
      MembersInjector<EditOrAddAddressPresenter> editOrAddAddressPresenterMembersInjector,
      Provider<EditOrAddAddressContract.Model> modelProvider,
      Provider<EditOrAddAddressContract.View> rootViewProvider) {
    return new EditOrAddAddressPresenter_Factory(
        editOrAddAddressPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

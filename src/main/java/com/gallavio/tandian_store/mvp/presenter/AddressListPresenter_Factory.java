/*
 * Builds an AddressListPresenter in two steps. The constructor gets the model and view from their
 * providers, then the stored members injector fills in the injected fields. create is a static way
 * to build the factory from its three providers.
 */
package com.gallavio.tandian_store.mvp.presenter;

import com.gallavio.tandian_store.mvp.contract.AddressListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressListPresenter_Factory implements Factory<AddressListPresenter> {
  private final MembersInjector<AddressListPresenter> addressListPresenterMembersInjector;

  private final Provider<AddressListContract.Model> modelProvider;

  private final Provider<AddressListContract.View> rootViewProvider;

  public AddressListPresenter_Factory(
      MembersInjector<AddressListPresenter> addressListPresenterMembersInjector,
      Provider<AddressListContract.Model> modelProvider,
      Provider<AddressListContract.View> rootViewProvider) {
    this.addressListPresenterMembersInjector = addressListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  // Each call asks the providers again and returns a new presenter. Its fields are already set
  // when it is returned, so callers never get one that is only half injected.
  @Override
  public AddressListPresenter get() {
    return MembersInjectors.injectMembers(
        addressListPresenterMembersInjector,
        new AddressListPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<AddressListPresenter> create(
      MembersInjector<AddressListPresenter> addressListPresenterMembersInjector,
      Provider<AddressListContract.Model> modelProvider,
      Provider<AddressListContract.View> rootViewProvider) {
    return new AddressListPresenter_Factory(
        addressListPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

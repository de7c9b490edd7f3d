/*
 * Produces CartPresenter instances. The constructor takes the model and view from their providers,
 * then the stored members injector sets the field-injected members before the presenter is handed
 * out. create is a static shortcut to the constructor.
 */
package com.gallavio.tandian_store.mvp.presenter;

import com.gallavio.tandian_store.mvp.contract.CartContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CartPresenter_Factory implements Factory<CartPresenter> {
  private final MembersInjector<CartPresenter> cartPresenterMembersInjector;

  private final Provider<CartContract.Model> modelProvider;

  private final Provider<CartContract.View> rootViewProvider;

  public CartPresenter_Factory(
      MembersInjector<CartPresenter> cartPresenterMembersInjector,
      Provider<CartContract.Model> modelProvider,
      Provider<CartContract.View> rootViewProvider) {
    this.cartPresenterMembersInjector = cartPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  // Returns a new presenter on every call and asks the providers again each time.
  @Override
  public CartPresenter get() {
    return MembersInjectors.injectMembers(
        cartPresenterMembersInjector, new CartPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<CartPresenter> create(
      MembersInjector<CartPresenter> cartPresenterMembersInjector,
      Provider<CartContract.Model> modelProvider,
      Provider<CartContract.View> rootViewProvider) {
    return new CartPresenter_Factory(cartPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

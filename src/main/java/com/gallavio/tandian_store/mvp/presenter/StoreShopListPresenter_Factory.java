/*
 * Builds a StoreShopListPresenter by taking the model and view from their providers, calling the
 * constructor, and then handing the new object to the members injector so its injected fields are
 * set. Constructor injection therefore happens first and field injection second; the injected
 * fields are still null inside the presenter's constructor.
 */
package com.gallavio.tandian_store.mvp.presenter;

import com.gallavio.tandian_store.mvp.contract.StoreShopListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StoreShopListPresenter_Factory implements Factory<StoreShopListPresenter> {
  private final MembersInjector<StoreShopListPresenter> storeShopListPresenterMembersInjector;

  private final Provider<StoreShopListContract.Model> modelProvider;

  private final Provider<StoreShopListContract.View> rootViewProvider;

  public StoreShopListPresenter_Factory(
      MembersInjector<StoreShopListPresenter> storeShopListPresenterMembersInjector,
      Provider<StoreShopListContract.Model> modelProvider,
      Provider<StoreShopListContract.View> rootViewProvider) {
    this.storeShopListPresenterMembersInjector = storeShopListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public StoreShopListPresenter get() {
    // MembersInjectors.injectMembers runs the injector on the new instance and returns that same
    // instance, so each get() yields a new, fully injected presenter.
    return MembersInjectors.injectMembers(
        storeShopListPresenterMembersInjector,
        new StoreShopListPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<StoreShopListPresenter> create(
      MembersInjector<StoreShopListPresenter> storeShopListPresenterMembersInjector,
      Provider<StoreShopListContract.Model> modelProvider,
      Provider<StoreShopListContract.View> rootViewProvider) {
    return new StoreShopListPresenter_Factory(
        storeShopListPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

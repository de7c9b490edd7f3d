/*
 * Creates ShopCollectListPresenter objects on request. Each get() asks the model and view
 * providers for fresh values and passes them to the constructor. It then runs the members injector
 * to fill the presenter's injected fields before returning it.
 */
package com.gallavio.tandian_store.mvp.presenter;

import com.gallavio.tandian_store.mvp.contract.ShopCollectListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShopCollectListPresenter_Factory implements Factory<ShopCollectListPresenter> {
  private final MembersInjector<ShopCollectListPresenter> shopCollectListPresenterMembersInjector;

  private final Provider<ShopCollectListContract.Model> modelProvider;

  private final Provider<ShopCollectListContract.View> rootViewProvider;

  public ShopCollectListPresenter_Factory(
      MembersInjector<ShopCollectListPresenter> shopCollectListPresenterMembersInjector,
      Provider<ShopCollectListContract.Model> modelProvider,
      Provider<ShopCollectListContract.View> rootViewProvider) {
    this.shopCollectListPresenterMembersInjector = shopCollectListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ShopCollectListPresenter get() {
    // Construction comes before field injection. The presenter's ErrorHandleSubscriber needs
    // mErrorHandler, so only the returned, fully injected instance is ready for
    // getCollectShopList.
    return MembersInjectors.injectMembers(shopCollectListPresenterMembersInjector, new ShopCollectListPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<ShopCollectListPresenter> create(
      MembersInjector<ShopCollectListPresenter> shopCollectListPresenterMembersInjector,
      Provider<ShopCollectListContract.Model> modelProvider,
      Provider<ShopCollectListContract.View> rootViewProvider) {
    // Only stores the three arguments; no provider is queried until get() is called.
    return new ShopCollectListPresenter_Factory(shopCollectListPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

/*
 * Creates ProductDetailPresenter objects on request. get() asks the model and view providers for
 * fresh values and runs the constructor with them. It then lets the members injector fill the
 * presenter's @Inject fields before returning it.
 */
package com.gallavio.tandian_store.mvp.presenter;

import com.gallavio.tandian_store.mvp.contract.ProductDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProductDetailPresenter_Factory implements Factory<ProductDetailPresenter> {
  private final MembersInjector<ProductDetailPresenter> productDetailPresenterMembersInjector;

  private final Provider<ProductDetailContract.Model> modelProvider;

  private final Provider<ProductDetailContract.View> rootViewProvider;

  public ProductDetailPresenter_Factory(
      MembersInjector<ProductDetailPresenter> productDetailPresenterMembersInjector,
      Provider<ProductDetailContract.Model> modelProvider,
      Provider<ProductDetailContract.View> rootViewProvider) {
    this.productDetailPresenterMembersInjector = productDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ProductDetailPresenter get() {
    // The constructor runs first so BasePresenter holds the model and view; the fields are set
    // afterwards. The request methods need mErrorHandler and requestParams, so only the returned,
    // fully injected object is ready to use.
    return MembersInjectors.injectMembers(productDetailPresenterMembersInjector, new ProductDetailPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<ProductDetailPresenter> create(
      MembersInjector<ProductDetailPresenter> productDetailPresenterMembersInjector,
      Provider<ProductDetailContract.Model> modelProvider,
      Provider<ProductDetailContract.View> rootViewProvider) {
    // Static entry point that only stores the three arguments; nothing is built until get().
    return new ProductDetailPresenter_Factory(productDetailPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

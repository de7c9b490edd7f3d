/*
 * Builds a new MyOrderPresenter on every get call. It takes a model and a view from their
 * providers, passes them to the constructor, then runs the members injector over the new object so
 * its injected fields are filled before it is returned. No instance is cached in this class.
 */
package com.gallavio.tandian_store.mvp.presenter;

import com.gallavio.tandian_store.mvp.contract.MyOrderContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * 我的订单
 * <p>
 */

public final class MyOrderPresenter_Factory implements Factory<MyOrderPresenter> {
  private final MembersInjector<MyOrderPresenter> myOrderPresenterMembersInjector;

  private final Provider<MyOrderContract.Model> modelProvider;

  private final Provider<MyOrderContract.View> rootViewProvider;

  public MyOrderPresenter_Factory(
      MembersInjector<MyOrderPresenter> myOrderPresenterMembersInjector,
      Provider<MyOrderContract.Model> modelProvider,
      Provider<MyOrderContract.View> rootViewProvider) {
    this.myOrderPresenterMembersInjector = myOrderPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MyOrderPresenter get() {
    // The model is fetched before the view, and field injection only follows construction, so the
    // injected fields are still null while the constructor runs.
    return MembersInjectors.injectMembers(myOrderPresenterMembersInjector, new MyOrderPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<MyOrderPresenter> create(
      MembersInjector<MyOrderPresenter> myOrderPresenterMembersInjector,
      Provider<MyOrderContract.Model> modelProvider,
      Provider<MyOrderContract.View> rootViewProvider) {
    return new MyOrderPresenter_Factory(myOrderPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

/*
 * Builds a new MyStorePresenter on every get call. It takes a model and a view from their
 * providers, constructs the presenter with them, then lets the members injector fill its injected
 * fields before returning it. Nothing is cached, so two get calls yield two separate presenters.
 */
package com.gallavio.tandian_store.mvp.presenter;

import com.gallavio.tandian_store.mvp.contract.MyStoreContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * 我的店铺
 * <p>
 */

public final class MyStorePresenter_Factory implements Factory<MyStorePresenter> {
  private final MembersInjector<MyStorePresenter> myStorePresenterMembersInjector;

  private final Provider<MyStoreContract.Model> modelProvider;

  private final Provider<MyStoreContract.View> rootViewProvider;

  public MyStorePresenter_Factory(
      MembersInjector<MyStorePresenter> myStorePresenterMembersInjector,
      Provider<MyStoreContract.Model> modelProvider,
      Provider<MyStoreContract.View> rootViewProvider) {
    this.myStorePresenterMembersInjector = myStorePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MyStorePresenter get() {
    // Construction comes first, model before view, so the injected fields are still null inside
    // the constructor and are only set afterward by the injector.
    return MembersInjectors.injectMembers(myStorePresenterMembersInjector, new MyStorePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<MyStorePresenter> create(
      MembersInjector<MyStorePresenter> myStorePresenterMembersInjector,
      Provider<MyStoreContract.Model> modelProvider,
      Provider<MyStoreContract.View> rootViewProvider) {
    return new MyStorePresenter_Factory(myStorePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

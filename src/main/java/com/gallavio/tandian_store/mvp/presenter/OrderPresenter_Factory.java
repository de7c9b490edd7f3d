/*
 * Builds OrderPresenter instances for Dagger. Each get() asks the model and view providers for
 * fresh values and passes them to the constructor. It then hands the new object to the members
 * injector, which fills its field dependencies before the presenter is returned.
 */
package com.gallavio.tandian_store.mvp.presenter;

import com.gallavio.tandian_store.mvp.contract.OrderContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class OrderPresenter_Factory implements Factory<OrderPresenter> {
  private final MembersInjector<OrderPresenter> orderPresenterMembersInjector;

  private final Provider<OrderContract.Model> modelProvider;

  private final Provider<OrderContract.View> rootViewProvider;

  public OrderPresenter_Factory(MembersInjector<OrderPresenter> orderPresenterMembersInjector,
      Provider<OrderContract.Model> modelProvider,
      Provider<OrderContract.View> rootViewProvider) {
    this.orderPresenterMembersInjector = orderPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public OrderPresenter get() {
    // The constructor runs first and field injection second. MembersInjectors.injectMembers
    // returns the same instance after its fields are set, so callers never receive a presenter
    // with unset injected fields.
    return MembersInjectors.injectMembers(orderPresenterMembersInjector, new OrderPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<OrderPresenter> create(
      MembersInjector<OrderPresenter> orderPresenterMembersInjector,
      Provider<OrderContract.Model> modelProvider,
      Provider<OrderContract.View> rootViewProvider) {
    // Only wraps the three arguments; no provider is queried until get() is called.
    return new OrderPresenter_Factory(orderPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

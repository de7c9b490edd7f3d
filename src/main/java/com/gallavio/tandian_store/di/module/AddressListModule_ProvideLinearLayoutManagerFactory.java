/*
 * Produces the LinearLayoutManager binding through the module's static method, so it holds only a
 * view provider and no module instance. Each get() resolves the view, builds a new manager from
 * that view's activity and throws if the result is null.
 */
package com.gallavio.tandian_store.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.gallavio.tandian_store.mvp.contract.AddressListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressListModule_ProvideLinearLayoutManagerFactory
    implements Factory<LinearLayoutManager> {
  /**
   * Resolved on every get(), so each manager uses whatever view this provider returns at that
   * moment.
   */
  private final Provider<AddressListContract.View> viewProvider;

  public AddressListModule_ProvideLinearLayoutManagerFactory(
      Provider<AddressListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return Preconditions.checkNotNull(
        AddressListModule.provideLinearLayoutManager(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(
      Provider<AddressListContract.View> viewProvider) {
    return new AddressListModule_ProvideLinearLayoutManagerFactory(viewProvider);
  }

  /**
   * Builds a manager from a view the caller passes in, bypassing the provider and the null check.
   */
  public static LinearLayoutManager proxyProvideLinearLayoutManager(AddressListContract.View view) {
    return AddressListModule.provideLinearLayoutManager(view);
  }
}

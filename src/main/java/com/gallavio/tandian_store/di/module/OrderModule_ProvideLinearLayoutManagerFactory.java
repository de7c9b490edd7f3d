/*
 * Builds the LinearLayoutManager binding: each get fetches the view from viewProvider and passes
 * it to the static OrderModule.provideLinearLayoutManager, so this factory holds no module
 * instance.
 */
package com.gallavio.tandian_store.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.gallavio.tandian_store.mvp.contract.OrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<OrderContract.View> viewProvider;

  public OrderModule_ProvideLinearLayoutManagerFactory(Provider<OrderContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The layout manager is constructed from whatever view.getActivityF() returns, so the view
    // provider must already yield a usable view at the moment get runs.
    return Preconditions.checkNotNull(
        OrderModule.provideLinearLayoutManager(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(Provider<OrderContract.View> viewProvider) {
    return new OrderModule_ProvideLinearLayoutManagerFactory(viewProvider);
  }

  /** Proxies {@link OrderModule#provideLinearLayoutManager(OrderContract.View)}. */
  public static LinearLayoutManager proxyProvideLinearLayoutManager(OrderContract.View view) {
    // Skips the null check that get applies.
    return OrderModule.provideLinearLayoutManager(view);
  }
}

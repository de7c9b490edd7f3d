/*
 * Supplies OrderAdapter through a single shared factory: the factory keeps no state, so create
 * always returns the same INSTANCE, while each get still builds a new adapter through
 * OrderModule.provideOrderAdapter.
 */
package com.gallavio.tandian_store.di.module;

import com.gallavio.tandian_store.mvp.ui.adapter.OrderAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderModule_ProvideOrderAdapterFactory implements Factory<OrderAdapter> {
  private static final OrderModule_ProvideOrderAdapterFactory INSTANCE = new OrderModule_ProvideOrderAdapterFactory();

  @Override
  public OrderAdapter get() {
    return Preconditions.checkNotNull(
        OrderModule.provideOrderAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderAdapter> create() {
    return INSTANCE;
  }

  /** Proxies {@link OrderModule#provideOrderAdapter()}. */
  public static OrderAdapter proxyProvideOrderAdapter() {
    // Calls the static provider directly, without get's null check.
    return OrderModule.provideOrderAdapter();
  }
}

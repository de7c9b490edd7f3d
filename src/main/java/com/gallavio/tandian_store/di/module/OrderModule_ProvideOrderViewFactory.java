/*
 * Exposes the view stored in OrderModule as OrderContract.View: each get calls provideOrderView on
 * the held module, which returns the field set by that module's constructor.
 */
package com.gallavio.tandian_store.di.module;

import com.gallavio.tandian_store.mvp.contract.OrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderModule_ProvideOrderViewFactory implements Factory<OrderContract.View> {
  private final OrderModule module;

  public OrderModule_ProvideOrderViewFactory(OrderModule module) {
    this.module = module;
  }

  @Override
  public OrderContract.View get() {
    // A module constructed with a null view makes this throw NullPointerException with the message
    // given.
    return Preconditions.checkNotNull(
        module.provideOrderView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderContract.View> create(OrderModule module) {
    return new OrderModule_ProvideOrderViewFactory(module);
  }

  /** Proxies {@link OrderModule#provideOrderView()}. */
  public static OrderContract.View proxyProvideOrderView(OrderModule instance) {
    return instance.provideOrderView();
  }
}

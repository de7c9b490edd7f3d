/*
 * Supplies OrderDetailContract.View through Dagger's Factory interface by passing each get call to
 * the held OrderDetailModule's provideOrderDetailView and rejecting a null result.
 */
package com.gallavio.tandian_store.di.module;

import com.gallavio.tandian_store.mvp.contract.OrderDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class OrderDetailModule_ProvideOrderDetailViewFactory implements Factory<OrderDetailContract.View> {
  private final OrderDetailModule module;

  public OrderDetailModule_ProvideOrderDetailViewFactory(OrderDetailModule module) {
    this.module = module;
  }

  @Override
  public OrderDetailContract.View get() {
    // Throws NullPointerException with this message if the module returns null.
    return Preconditions.checkNotNull(
        module.provideOrderDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailContract.View> create(OrderDetailModule module) {
    return new OrderDetailModule_ProvideOrderDetailViewFactory(module);
  }

  /** Proxies {@link OrderDetailModule#provideOrderDetailView()}. */
  public static OrderDetailContract.View proxyProvideOrderDetailView(OrderDetailModule instance) {
    // Calls the module directly and skips the null check that get performs.
    return instance.provideOrderDetailView();
  }
}

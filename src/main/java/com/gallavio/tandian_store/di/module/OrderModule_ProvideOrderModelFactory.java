/*
 * Binds OrderContract.Model: get asks modelProvider for an OrderModel and passes it through the
 * held OrderModule's provideOrderModel, which returns the same object, then checks that it is not
 * null. Both collaborators are fixed in the constructor, so the module must exist before create is
 * called.
 */
package com.gallavio.tandian_store.di.module;

import com.gallavio.tandian_store.mvp.contract.OrderContract;
import com.gallavio.tandian_store.mvp.model.OrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderModule_ProvideOrderModelFactory implements Factory<OrderContract.Model> {
  private final OrderModule module;

  private final Provider<OrderModel> modelProvider;

  public OrderModule_ProvideOrderModelFactory(
      OrderModule module, Provider<OrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderContract.Model get() {
    // modelProvider is asked again on every call, and this class caches nothing.
    return Preconditions.checkNotNull(
        module.provideOrderModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderContract.Model> create(
      OrderModule module, Provider<OrderModel> modelProvider) {
    return new OrderModule_ProvideOrderModelFactory(module, modelProvider);
  }

  /** Proxies {@link OrderModule#provideOrderModel(OrderModel)}. */
  public static OrderContract.Model proxyProvideOrderModel(
      OrderModule instance, OrderModel model) {
    return instance.provideOrderModel(model);
  }
}

/*
 * Adapts OrderDetailModule's model binding to Dagger's Factory interface: get pulls an
 * OrderDetailModel from the supplied provider, hands it to the module's provideOrderDetailModel,
 * and returns the result as the contract's Model after a null check. The module and provider are
 * fixed at construction, so create must receive both before any get call.
 */
package com.gallavio.tandian_store.di.module;

import com.gallavio.tandian_store.mvp.contract.OrderDetailContract;
import com.gallavio.tandian_store.mvp.model.OrderDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class OrderDetailModule_ProvideOrderDetailModelFactory implements Factory<OrderDetailContract.Model> {
  private final OrderDetailModule module;

  private final Provider<OrderDetailModel> modelProvider;

  public OrderDetailModule_ProvideOrderDetailModelFactory(
      OrderDetailModule module, Provider<OrderDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public OrderDetailContract.Model get() {
    // Each call asks modelProvider for a model again, and this class caches nothing; a null result
    // from the module throws NullPointerException with the message below.
    return Preconditions.checkNotNull(
        module.provideOrderDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<OrderDetailContract.Model> create(
      OrderDetailModule module, Provider<OrderDetailModel> modelProvider) {
    return new OrderDetailModule_ProvideOrderDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link OrderDetailModule#provideOrderDetailModel(OrderDetailModel)}. */
  public static OrderDetailContract.Model proxyProvideOrderDetailModel(
      OrderDetailModule instance, OrderDetailModel model) {
    // Unlike get, no null check is applied here.
    return instance.provideOrderDetailModel(model);
  }
}

/*
 * Adapts StoreShopListModule's model binding to Dagger's Factory interface. Each get takes a
 * StoreShopListModel from modelProvider and passes it through the module's
 * provideStoreShopListModel, which returns the same object as the contract's Model. The call
 * throws if the result is null.
 */
package com.gallavio.tandian_store.di.module;

import com.gallavio.tandian_store.mvp.contract.StoreShopListContract;
import com.gallavio.tandian_store.mvp.model.StoreShopListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class StoreShopListModule_ProvideStoreShopListModelFactory implements Factory<StoreShopListContract.Model> {
  private final StoreShopListModule module;

  private final Provider<StoreShopListModel> modelProvider;

  public StoreShopListModule_ProvideStoreShopListModelFactory(
      StoreShopListModule module, Provider<StoreShopListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public StoreShopListContract.Model get() {
    // No caching happens in this class: each call asks modelProvider again and returns what it
    // yields once the module has passed it through.
    return Preconditions.checkNotNull(
        module.provideStoreShopListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StoreShopListContract.Model> create(
      StoreShopListModule module, Provider<StoreShopListModel> modelProvider) {
    return new StoreShopListModule_ProvideStoreShopListModelFactory(module, modelProvider);
  }

  /** Proxies {@link StoreShopListModule#provideStoreShopListModel(StoreShopListModel)}. */
  public static StoreShopListContract.Model proxyProvideStoreShopListModel(
      StoreShopListModule instance, StoreShopListModel model) {
    // Skips the null check that get performs.
    return instance.provideStoreShopListModel(model);
  }
}

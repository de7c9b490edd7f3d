/*
 * Turns ShopCollectListModule's model binding into a Factory. On each get, modelProvider supplies
 * a ShopCollectListModel, the module's provideShopCollectListModel returns that object as
 * ShopCollectListContract.Model, and the result is checked for null before it is returned. The
 * module and provider are fixed when create or the constructor runs.
 */
package com.gallavio.tandian_store.di.module;

import com.gallavio.tandian_store.mvp.contract.ShopCollectListContract;
import com.gallavio.tandian_store.mvp.model.ShopCollectListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShopCollectListModule_ProvideShopCollectListModelFactory implements Factory<ShopCollectListContract.Model> {
  private final ShopCollectListModule module;

  private final Provider<ShopCollectListModel> modelProvider;

  public ShopCollectListModule_ProvideShopCollectListModelFactory(
      ShopCollectListModule module, Provider<ShopCollectListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ShopCollectListContract.Model get() {
    // modelProvider is asked again on every call, so this factory keeps no instance of its own; a
    // null result throws NullPointerException.
    return Preconditions.checkNotNull(
        module.provideShopCollectListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopCollectListContract.Model> create(
      ShopCollectListModule module, Provider<ShopCollectListModel> modelProvider) {
    return new ShopCollectListModule_ProvideShopCollectListModelFactory(module, modelProvider);
  }

  /** Proxies {@link ShopCollectListModule#provideShopCollectListModel(ShopCollectListModel)}. */
  public static ShopCollectListContract.Model proxyProvideShopCollectListModel(
      ShopCollectListModule instance, ShopCollectListModel model) {
    return instance.provideShopCollectListModel(model);
  }
}

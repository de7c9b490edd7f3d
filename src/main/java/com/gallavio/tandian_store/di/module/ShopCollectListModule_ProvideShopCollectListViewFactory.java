/*
 * Supplies ShopCollectListContract.View by passing each get to the held ShopCollectListModule,
 * whose provideShopCollectListView returns the view handed to its constructor.
 */
package com.gallavio.tandian_store.di.module;

import com.gallavio.tandian_store.mvp.contract.ShopCollectListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShopCollectListModule_ProvideShopCollectListViewFactory implements Factory<ShopCollectListContract.View> {
  private final ShopCollectListModule module;

  public ShopCollectListModule_ProvideShopCollectListViewFactory(ShopCollectListModule module) {
    this.module = module;
  }

  @Override
  public ShopCollectListContract.View get() {
    // Throws NullPointerException with the message below when the module was constructed with a
    // null view.
    return Preconditions.checkNotNull(
        module.provideShopCollectListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShopCollectListContract.View> create(ShopCollectListModule module) {
    return new ShopCollectListModule_ProvideShopCollectListViewFactory(module);
  }

  /** Proxies {@link ShopCollectListModule#provideShopCollectListView()}. */
  public static ShopCollectListContract.View proxyProvideShopCollectListView(
      ShopCollectListModule instance) {
    // Calls the module directly and skips get's null check.
    return instance.provideShopCollectListView();
  }
}

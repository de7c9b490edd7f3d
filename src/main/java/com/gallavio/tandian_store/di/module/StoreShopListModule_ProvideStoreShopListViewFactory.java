/*
 * Provides StoreShopListContract.View by forwarding each get to the held module's
 * provideStoreShopListView, which returns the view given to the module's constructor.
 */
package com.gallavio.tandian_store.di.module;

import com.gallavio.tandian_store.mvp.contract.StoreShopListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class StoreShopListModule_ProvideStoreShopListViewFactory implements Factory<StoreShopListContract.View> {
  private final StoreShopListModule module;

  public StoreShopListModule_ProvideStoreShopListViewFactory(StoreShopListModule module) {
    this.module = module;
  }

  @Override
  public StoreShopListContract.View get() {
    // A module built with a null view makes this throw NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(
        module.provideStoreShopListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StoreShopListContract.View> create(StoreShopListModule module) {
    return new StoreShopListModule_ProvideStoreShopListViewFactory(module);
  }

  /** Proxies {@link StoreShopListModule#provideStoreShopListView()}. */
  public static StoreShopListContract.View proxyProvideStoreShopListView(
      StoreShopListModule instance) {
    // Returns the module's view directly, without the null check in get.
    return instance.provideStoreShopListView();
  }
}

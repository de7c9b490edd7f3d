/*
 * Exposes the view stored in AddressListModule as the AddressListContract.View binding. get()
 * returns that same stored object every time and throws if the module was built with null.
 */
package com.gallavio.tandian_store.di.module;

import com.gallavio.tandian_store.mvp.contract.AddressListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AddressListModule_ProvideAddressListViewFactory
    implements Factory<AddressListContract.View> {
  private final AddressListModule module;

  public AddressListModule_ProvideAddressListViewFactory(AddressListModule module) {
    this.module = module;
  }

  /**
   * Failing here keeps a null view from reaching bindings that depend on it, such as the layout
   * manager.
   */
  @Override
  public AddressListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideAddressListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressListContract.View> create(AddressListModule module) {
    return new AddressListModule_ProvideAddressListViewFactory(module);
  }

  /**
   * Returns the stored view without the null check.
   */
  public static AddressListContract.View proxyProvideAddressListView(AddressListModule instance) {
    return instance.provideAddressListView();
  }
}

/*
 * Builds the AddressListAdapter binding. get() first pulls a list from listProvider, then hands it
 * to the module, so whether the adapter shares its list with other injectees depends on how that
 * provider caches. A null adapter from the module throws in get().
 */
package com.gallavio.tandian_store.di.module;

import com.gallavio.tandian_store.mvp.ui.adapter.AddressListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;

public final class AddressListModule_ProvideAddressListAdapterFactory
    implements Factory<AddressListAdapter> {
  private final AddressListModule module;

  /**
   * Supplies the adapter's backing list and is resolved again on each get().
   */
  private final Provider<List<AddressBean>> listProvider;

  public AddressListModule_ProvideAddressListAdapterFactory(
      AddressListModule module, Provider<List<AddressBean>> listProvider) {
    this.module = module;
    this.listProvider = listProvider;
  }

  @Override
  public AddressListAdapter get() {
    // The list is fetched before the module call, so a failure in the list provider prevents any
    // adapter being built.
    return Preconditions.checkNotNull(
        module.provideAddressListAdapter(listProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressListAdapter> create(
      AddressListModule module, Provider<List<AddressBean>> listProvider) {
    return new AddressListModule_ProvideAddressListAdapterFactory(module, listProvider);
  }

  /**
   * Direct call with a list the caller already holds, with no null check.
   */
  public static AddressListAdapter proxyProvideAddressListAdapter(
      AddressListModule instance, List<AddressBean> list) {
    return instance.provideAddressListAdapter(list);
  }
}

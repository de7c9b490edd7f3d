/*
 * Dagger factory for the List<AddressBean> binding. get() asks the held module for a list on every
 * call and rejects null. create() builds the factory, and the static proxy calls the module
 * without the check.
 */
package com.gallavio.tandian_store.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;

public final class AddressListModule_ProvideAddressBeanListFactory
    implements Factory<List<AddressBean>> {
  private final AddressListModule module;

  public AddressListModule_ProvideAddressBeanListFactory(AddressListModule module) {
    this.module = module;
  }

  @Override
  public List<AddressBean> get() {
    return Preconditions.checkNotNull(
        module.provideAddressBeanList(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<List<AddressBean>> create(AddressListModule module) {
    return new AddressListModule_ProvideAddressBeanListFactory(module);
  }

  /**
   * Calls the module directly and skips the null check done in get().
   */
  public static List<AddressBean> proxyProvideAddressBeanList(AddressListModule instance) {
    return instance.provideAddressBeanList();
  }
}

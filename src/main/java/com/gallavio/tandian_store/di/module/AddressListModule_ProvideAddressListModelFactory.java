/*
 * Maps the concrete AddressListModel to the AddressListContract.Model binding. get() obtains a
 * model from modelProvider, passes it through the module's provide method, which returns it
 * unchanged, and null-checks the result. Each get() repeats both steps, so reuse depends on the
 * provider and on any scoping applied around this factory.
 */
package com.gallavio.tandian_store.di.module;

import com.gallavio.tandian_store.mvp.contract.AddressListContract;
import com.gallavio.tandian_store.mvp.model.AddressListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AddressListModule_ProvideAddressListModelFactory
    implements Factory<AddressListContract.Model> {
  private final AddressListModule module;

  /**
   * Source of the concrete model; its construction is left to that provider.
   */
  private final Provider<AddressListModel> modelProvider;

  public AddressListModule_ProvideAddressListModelFactory(
      AddressListModule module, Provider<AddressListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AddressListContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideAddressListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AddressListContract.Model> create(
      AddressListModule module, Provider<AddressListModel> modelProvider) {
    return new AddressListModule_ProvideAddressListModelFactory(module, modelProvider);
  }

  public static AddressListContract.Model proxyProvideAddressListModel(
      AddressListModule instance, AddressListModel model) {
    return instance.provideAddressListModel(model);
  }
}

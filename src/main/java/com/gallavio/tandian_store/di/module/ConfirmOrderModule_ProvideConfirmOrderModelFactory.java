/*
 * Supplies the ConfirmOrderContract.Model binding. get() fetches a ConfirmOrderModel from
 * modelProvider, passes it through the module, which returns the same object, and null-checks the
 * result. Nothing is cached here, so two get() calls yield one model only if the provider or an
 * outer scope reuses it.
 */
package com.gallavio.tandian_store.di.module;

import com.gallavio.tandian_store.mvp.contract.ConfirmOrderContract;
import com.gallavio.tandian_store.mvp.model.ConfirmOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ConfirmOrderModule_ProvideConfirmOrderModelFactory
    implements Factory<ConfirmOrderContract.Model> {
  private final ConfirmOrderModule module;

  /**
   * Source of the concrete model passed to the module on each get().
   */
  private final Provider<ConfirmOrderModel> modelProvider;

  public ConfirmOrderModule_ProvideConfirmOrderModelFactory(
      ConfirmOrderModule module, Provider<ConfirmOrderModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ConfirmOrderContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideConfirmOrderModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ConfirmOrderContract.Model> create(
      ConfirmOrderModule module, Provider<ConfirmOrderModel> modelProvider) {
    return new ConfirmOrderModule_ProvideConfirmOrderModelFactory(module, modelProvider);
  }

  /**
   * Passes a caller-supplied model straight through the module, with no null check.
   */
  public static ConfirmOrderContract.Model proxyProvideConfirmOrderModel(
      ConfirmOrderModule instance, ConfirmOrderModel model) {
    return instance.provideConfirmOrderModel(model);
  }
}

/*
 * Resolves the SwitchCityContract.Model binding. get() first takes a SwitchCityModel from the
 * Provider, then passes it through the module's instance method, which returns the same object
 * typed as the contract. The module must be held because that method is not static. A null result
 * is turned into a NullPointerException with the message below, instead of being injected.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.SwitchCityContract;
import com.gallavio.tandian_home.mvp.model.SwitchCityModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SwitchCityModule_ProvideSwitchCityContractModelFactory
    implements Factory<SwitchCityContract.Model> {
  private final SwitchCityModule module;

  private final Provider<SwitchCityModel> modelProvider;

  public SwitchCityModule_ProvideSwitchCityContractModelFactory(
      SwitchCityModule module, Provider<SwitchCityModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SwitchCityContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSwitchCityContractModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SwitchCityContract.Model> create(
      SwitchCityModule module, Provider<SwitchCityModel> modelProvider) {
    return new SwitchCityModule_ProvideSwitchCityContractModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link SwitchCityModule#provideSwitchCityContractModel(SwitchCityModel)}.
   */
  public static SwitchCityContract.Model proxyProvideSwitchCityContractModel(
      SwitchCityModule instance, SwitchCityModel model) {
    return instance.provideSwitchCityContractModel(model);
  }
}

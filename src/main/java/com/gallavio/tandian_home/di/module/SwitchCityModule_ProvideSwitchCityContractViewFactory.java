/*
 * Returns the View stored in the SwitchCityModule by calling the module's instance method on each
 * get(). The module returns its constructor argument unchanged. So if the module was built with a
 * null View, get() throws a NullPointerException carrying the message below.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.SwitchCityContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SwitchCityModule_ProvideSwitchCityContractViewFactory
    implements Factory<SwitchCityContract.View> {
  private final SwitchCityModule module;

  public SwitchCityModule_ProvideSwitchCityContractViewFactory(SwitchCityModule module) {
    this.module = module;
  }

  @Override
  public SwitchCityContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSwitchCityContractView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SwitchCityContract.View> create(SwitchCityModule module) {
    return new SwitchCityModule_ProvideSwitchCityContractViewFactory(module);
  }

  /** Proxies {@link SwitchCityModule#provideSwitchCityContractView()}. */
  public static SwitchCityContract.View proxyProvideSwitchCityContractView(
      SwitchCityModule instance) {
    return instance.provideSwitchCityContractView();
  }
}

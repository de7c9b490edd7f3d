/*
 * Supplies SwitchCityListAdapter instances through one shared factory. The module method is static
 * and needs no inputs. Each get() still builds a fresh adapter and null-checks it before
 * returning.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.ui.adapter.SwitchCityListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SwitchCityModule_ProvideSwitchCityListAdapterFactory
    implements Factory<SwitchCityListAdapter> {
  /**
   * The factory holds no fields, so one shared instance is enough for every create() call.
   */
  private static final SwitchCityModule_ProvideSwitchCityListAdapterFactory INSTANCE =
      new SwitchCityModule_ProvideSwitchCityListAdapterFactory();

  @Override
  public SwitchCityListAdapter get() {
    return Preconditions.checkNotNull(
        SwitchCityModule.provideSwitchCityListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SwitchCityListAdapter> create() {
    return INSTANCE;
  }

  /** Proxies {@link SwitchCityModule#provideSwitchCityListAdapter()}. */
  public static SwitchCityListAdapter proxyProvideSwitchCityListAdapter() {
    return SwitchCityModule.provideSwitchCityListAdapter();
  }
}

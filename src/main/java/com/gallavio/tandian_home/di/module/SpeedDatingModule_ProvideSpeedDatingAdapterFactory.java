/*
 * Supplies SpeedDatingAdapter instances through one shared factory. The module method is static
 * and needs neither a module instance nor any other binding. Each get() still builds a new adapter
 * and null-checks it before returning.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.ui.adapter.SpeedDatingAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpeedDatingModule_ProvideSpeedDatingAdapterFactory
    implements Factory<SpeedDatingAdapter> {
  /**
   * The factory holds no state, so every create() call returns this one object.
   */
  private static final SpeedDatingModule_ProvideSpeedDatingAdapterFactory INSTANCE =
      new SpeedDatingModule_ProvideSpeedDatingAdapterFactory();

  @Override
  public SpeedDatingAdapter get() {
    return Preconditions.checkNotNull(
        SpeedDatingModule.provideSpeedDatingAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpeedDatingAdapter> create() {
    return INSTANCE;
  }

  /** Proxies {@link SpeedDatingModule#provideSpeedDatingAdapter()}. */
  public static SpeedDatingAdapter proxyProvideSpeedDatingAdapter() {
    return SpeedDatingModule.provideSpeedDatingAdapter();
  }
}

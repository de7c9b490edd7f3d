/*
 * Returns the View that the SpeedDatingModule was constructed with, by calling the module's
 * instance method on each get(). The module just hands back its stored field. So if the module was
 * built with a null View, get() throws a NullPointerException here, not later in the code that
 * uses the View.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.SpeedDatingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SpeedDatingModule_ProvideSpeedDatingViewFactory
    implements Factory<SpeedDatingContract.View> {
  private final SpeedDatingModule module;

  public SpeedDatingModule_ProvideSpeedDatingViewFactory(SpeedDatingModule module) {
    this.module = module;
  }

  @Override
  public SpeedDatingContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSpeedDatingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpeedDatingContract.View> create(SpeedDatingModule module) {
    return new SpeedDatingModule_ProvideSpeedDatingViewFactory(module);
  }

  /** Proxies {@link SpeedDatingModule#provideSpeedDatingView()}. */
  public static SpeedDatingContract.View proxyProvideSpeedDatingView(SpeedDatingModule instance) {
    return instance.provideSpeedDatingView();
  }
}

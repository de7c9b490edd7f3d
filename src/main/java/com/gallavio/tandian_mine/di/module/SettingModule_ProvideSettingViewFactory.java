/*
 * Returns the settings View stored in a SettingModule and checks on each get call that it is not
 * null.
 */
package com.gallavio.tandian_mine.di.module;

import com.gallavio.tandian_mine.mvp.contract.SettingContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SettingModule_ProvideSettingViewFactory implements Factory<SettingContract.View> {
  private final SettingModule module;

  public SettingModule_ProvideSettingViewFactory(SettingModule module) {
    this.module = module;
  }

  @Override
  public SettingContract.View get() {
    // A module built with a null view throws NullPointerException here, so null never reaches
    // whatever depends on the View.
    return Preconditions.checkNotNull(module.provideSettingView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingContract.View> create(SettingModule module) {
    return new SettingModule_ProvideSettingViewFactory(module);
  }

  /** Proxies {@link SettingModule#provideSettingView()}. */
  public static SettingContract.View proxyProvideSettingView(SettingModule instance) {
    // There is no null check on this path.
    return instance.provideSettingView();
  }
}

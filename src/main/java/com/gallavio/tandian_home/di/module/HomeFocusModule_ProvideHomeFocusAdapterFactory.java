/*
 * Supplies HomeFocusAdapter objects to Dagger by calling the static
 * HomeFocusModule.provideHomeFocusAdapter, so no module instance is needed. One shared factory
 * object is handed out through a holder class.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.ui.adapter.HomeFocusAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFocusModule_ProvideHomeFocusAdapterFactory implements Factory<HomeFocusAdapter> {
  @Override
  public HomeFocusAdapter get() {
    // Each call goes back to the module method, and checkNotNull throws a NullPointerException if
    // it returns null.
    return Preconditions.checkNotNull(HomeFocusModule.provideHomeFocusAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeFocusAdapter> create() {
    return InstanceHolder.INSTANCE;
  }

  public static HomeFocusAdapter proxyProvideHomeFocusAdapter() {
    return HomeFocusModule.provideHomeFocusAdapter();
  }

  private static final class InstanceHolder {
    private static final HomeFocusModule_ProvideHomeFocusAdapterFactory INSTANCE = new HomeFocusModule_ProvideHomeFocusAdapterFactory();
  }
}

/*
 * Keeps one shared factory instance because provideFansListAdapter is static and needs no module.
 * Every get() still creates a new FansListAdapter for the fans item layout and rejects a null
 * result.
 */
package com.gallavio.tandian_message.di.module;

import com.gallavio.tandian_message.mvp.ui.adapter.FansListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FansListModule_ProvideFansListAdapterFactory
    implements Factory<FansListAdapter> {
  private static final FansListModule_ProvideFansListAdapterFactory INSTANCE =
      new FansListModule_ProvideFansListAdapterFactory();

  @Override
  public FansListAdapter get() {
    return Preconditions.checkNotNull(
        FansListModule.provideFansListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FansListAdapter> create() {
    return INSTANCE;
  }

  /** Proxies {@link FansListModule#provideFansListAdapter()}. */
  public static FansListAdapter proxyProvideFansListAdapter() {
    // Calls the static method directly, without the null check in get().
    return FansListModule.provideFansListAdapter();
  }
}

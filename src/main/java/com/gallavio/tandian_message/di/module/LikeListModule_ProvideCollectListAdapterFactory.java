/*
 * Uses one shared factory instance because provideCollectListAdapter is static and needs no
 * module. Each get() still creates a new LikeListAdapter for the like item layout and rejects a
 * null result.
 */
package com.gallavio.tandian_message.di.module;

import com.gallavio.tandian_message.mvp.ui.adapter.LikeListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LikeListModule_ProvideCollectListAdapterFactory
    implements Factory<LikeListAdapter> {
  private static final LikeListModule_ProvideCollectListAdapterFactory INSTANCE =
      new LikeListModule_ProvideCollectListAdapterFactory();

  @Override
  public LikeListAdapter get() {
    return Preconditions.checkNotNull(
        LikeListModule.provideCollectListAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LikeListAdapter> create() {
    return INSTANCE;
  }

  /** Proxies {@link LikeListModule#provideCollectListAdapter()}. */
  public static LikeListAdapter proxyProvideCollectListAdapter() {
    // Calls the static method straight through, bypassing the null check in get().
    return LikeListModule.provideCollectListAdapter();
  }
}

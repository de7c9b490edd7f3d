/*
 * Shares one factory instance because provideCollectPeopleAdapter is static and needs no module.
 * Each get() still creates a new LikePeopleAdapter for its item layout and rejects a null result
 * with a NullPointerException.
 */
package com.gallavio.tandian_message.di.module;

import com.gallavio.tandian_message.mvp.ui.adapter.LikePeopleAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LikePeopleModule_ProvideCollectPeopleAdapterFactory
    implements Factory<LikePeopleAdapter> {
  private static final LikePeopleModule_ProvideCollectPeopleAdapterFactory INSTANCE =
      new LikePeopleModule_ProvideCollectPeopleAdapterFactory();

  @Override
  public LikePeopleAdapter get() {
    return Preconditions.checkNotNull(
        LikePeopleModule.provideCollectPeopleAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LikePeopleAdapter> create() {
    return INSTANCE;
  }

  /** Proxies {@link LikePeopleModule#provideCollectPeopleAdapter()}. */
  public static LikePeopleAdapter proxyProvideCollectPeopleAdapter() {
    // Calls the static method directly, without the null check applied in get().
    return LikePeopleModule.provideCollectPeopleAdapter();
  }
}

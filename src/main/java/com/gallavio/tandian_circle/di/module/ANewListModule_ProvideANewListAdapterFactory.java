/*
 * Dagger factory for the ANewListModule adapter binding. Because the provider method is static and
 * takes no arguments, one shared stateless instance serves every caller.
 */
package com.gallavio.tandian_circle.di.module;

import com.gallavio.tandian_circle.mvp.ui.adapter.ANewListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ANewListModule_ProvideANewListAdapterFactory implements Factory<ANewListAdapter> {
  private static final ANewListModule_ProvideANewListAdapterFactory INSTANCE = new ANewListModule_ProvideANewListAdapterFactory();

  @Override
  public ANewListAdapter get() {
    // Builds a fresh adapter on each call; a null result throws NullPointerException, while the
    // proxy below skips that check.
    return Preconditions.checkNotNull(ANewListModule.provideANewListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ANewListAdapter> create() {
    return INSTANCE;
  }

  /**
   * Proxies {@link ANewListModule#provideANewListAdapter()}.
   */
  public static ANewListAdapter proxyProvideANewListAdapter() {
    return ANewListModule.provideANewListAdapter();
  }
}

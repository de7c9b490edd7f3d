/*
 * Supplies MineLikeAdapter objects through the static LikeModule.provideMineCollectAdapter, which
 * needs neither a module object nor inputs.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.ui.adapter.MineLikeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * dagger Module提供者<br>
 */
public final class LikeModule_ProvideMineCollectAdapterFactory implements Factory<MineLikeAdapter> {
  /**
   * The factory holds no state, so create() hands every caller this one shared instance.
   */
  private static final LikeModule_ProvideMineCollectAdapterFactory INSTANCE = new LikeModule_ProvideMineCollectAdapterFactory();

  @Override
  public MineLikeAdapter get() {
    // Every call goes back to the module; a null result throws NullPointerException with this
    // message.
    return Preconditions.checkNotNull(LikeModule.provideMineCollectAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineLikeAdapter> create() {
    return INSTANCE;
  }

  public static MineLikeAdapter proxyProvideMineCollectAdapter() {
    return LikeModule.provideMineCollectAdapter();
  }
}

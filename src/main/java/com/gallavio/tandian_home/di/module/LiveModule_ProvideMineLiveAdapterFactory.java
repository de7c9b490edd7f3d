/*
 * Supplies MineLikeAdapter objects through the static LiveModule.provideMineLiveAdapter, which
 * takes no module object and no inputs.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.ui.adapter.MineLikeAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * dagger Module提供者<br>
 */
public final class LiveModule_ProvideMineLiveAdapterFactory implements Factory<MineLikeAdapter> {
  /**
   * Stateless, so create() returns this same shared instance to every caller.
   */
  private static final LiveModule_ProvideMineLiveAdapterFactory INSTANCE = new LiveModule_ProvideMineLiveAdapterFactory();

  @Override
  public MineLikeAdapter get() {
    // Each call reaches the module anew; null throws NullPointerException.
    return Preconditions.checkNotNull(LiveModule.provideMineLiveAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineLikeAdapter> create() {
    return INSTANCE;
  }

  public static MineLikeAdapter proxyProvideMineLiveAdapter() {
    return LiveModule.provideMineLiveAdapter();
  }
}

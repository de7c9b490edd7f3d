/*
 * Supplies a CollectListAdapter to Dagger by calling the static
 * CollectListModule.provideCollectListAdapter. That method needs no module instance and no inputs,
 * so one shared factory with no fields serves every caller.
 */
package com.gallavio.tandian_mine.di.module;

import com.gallavio.tandian_mine.mvp.ui.adapter.CollectListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectListModule_ProvideCollectListAdapterFactory implements Factory<CollectListAdapter> {
  /**
   * Holds no fields, so the single instance that create returns can serve every request.
   */
  private static final CollectListModule_ProvideCollectListAdapterFactory INSTANCE = new CollectListModule_ProvideCollectListAdapterFactory();

  @Override
  public CollectListAdapter get() {
    // Each call runs the provides method again, so nothing is cached here. A null result throws
    // with this message instead of reaching the injection site.
    return Preconditions.checkNotNull(CollectListModule.provideCollectListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollectListAdapter> create() {
    return INSTANCE;
  }

  public static CollectListAdapter proxyProvideCollectListAdapter() {
    return CollectListModule.provideCollectListAdapter();
  }
}

/*
 * Hands Dagger the CollectListContract.View held by a CollectListModule instance, calling
 * provideCollectListView on each get. The module must already hold its view when the factory is
 * created with it.
 */
package com.gallavio.tandian_mine.di.module;

import com.gallavio.tandian_mine.mvp.contract.CollectListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CollectListModule_ProvideCollectListViewFactory implements Factory<CollectListContract.View> {
  private final CollectListModule module;

  public CollectListModule_ProvideCollectListViewFactory(CollectListModule module) {
    this.module = module;
  }

  @Override
  public CollectListContract.View get() {
    // If the module returns null, this throws on the first request instead of injecting null.
    return Preconditions.checkNotNull(module.provideCollectListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollectListContract.View> create(CollectListModule module) {
    return new CollectListModule_ProvideCollectListViewFactory(module);
  }

  public static CollectListContract.View proxyProvideCollectListView(CollectListModule instance) {
    return instance.provideCollectListView();
  }
}

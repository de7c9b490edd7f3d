/*
 * Exposes LikeListModule.provideCollectListView as a Dagger Factory returning the view stored by
 * the module's constructor. It throws a NullPointerException carrying the stated message if that
 * view is null.
 */
package com.gallavio.tandian_message.di.module;

import com.gallavio.tandian_message.mvp.contract.LikeListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LikeListModule_ProvideCollectListViewFactory
    implements Factory<LikeListContract.View> {
  private final LikeListModule module;

  public LikeListModule_ProvideCollectListViewFactory(LikeListModule module) {
    this.module = module;
  }

  @Override
  public LikeListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCollectListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LikeListContract.View> create(LikeListModule module) {
    return new LikeListModule_ProvideCollectListViewFactory(module);
  }

  /** Proxies {@link LikeListModule#provideCollectListView()}. */
  public static LikeListContract.View proxyProvideCollectListView(LikeListModule instance) {
    // Returns the stored view directly, null included, because the check made in get() is not
    // repeated here.
    return instance.provideCollectListView();
  }
}

/*
 * Exposes FansListModule.provideFansListView as a Dagger Factory that returns the view stored by
 * the module's constructor. It throws a NullPointerException with the stated message if that view
 * is null.
 */
package com.gallavio.tandian_message.di.module;

import com.gallavio.tandian_message.mvp.contract.FansListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FansListModule_ProvideFansListViewFactory
    implements Factory<FansListContract.View> {
  private final FansListModule module;

  public FansListModule_ProvideFansListViewFactory(FansListModule module) {
    this.module = module;
  }

  @Override
  public FansListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideFansListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FansListContract.View> create(FansListModule module) {
    return new FansListModule_ProvideFansListViewFactory(module);
  }

  /** Proxies {@link FansListModule#provideFansListView()}. */
  public static FansListContract.View proxyProvideFansListView(FansListModule instance) {
    // Returns the stored view as is, null included, since get()'s check is skipped.
    return instance.provideFansListView();
  }
}

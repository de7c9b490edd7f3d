/*
 * Produces the fans list's LinearLayoutManager via the static FansListModule method, so it needs
 * only a provider of the contract's View and no module instance. Every get() reads the view,
 * creates a new layout manager from it, and rejects a null result.
 */
package com.gallavio.tandian_message.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.gallavio.tandian_message.mvp.contract.FansListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FansListModule_ProvideLinearLayoutManagerFactory
    implements Factory<LinearLayoutManager> {
  /**
   * Queried on each get(); the view's getActivityF() result becomes the new layout manager's
   * context.
   */
  private final Provider<FansListContract.View> viewProvider;

  public FansListModule_ProvideLinearLayoutManagerFactory(
      Provider<FansListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return Preconditions.checkNotNull(
        FansListModule.provideLinearLayoutManager(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(Provider<FansListContract.View> viewProvider) {
    return new FansListModule_ProvideLinearLayoutManagerFactory(viewProvider);
  }

  /** Proxies {@link FansListModule#provideLinearLayoutManager(FansListContract.View)}. */
  public static LinearLayoutManager proxyProvideLinearLayoutManager(FansListContract.View view) {
    return FansListModule.provideLinearLayoutManager(view);
  }
}

/*
 * Produces the like list's LinearLayoutManager through the static LikeListModule method, needing
 * only a provider of the contract's View and no module instance. Each get() reads the view, builds
 * a new layout manager from it, and rejects a null result.
 */
package com.gallavio.tandian_message.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.gallavio.tandian_message.mvp.contract.LikeListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LikeListModule_ProvideLinearLayoutManagerFactory
    implements Factory<LinearLayoutManager> {
  /**
   * Read on every get(); the view's getActivityF() result is passed as the new layout manager's
   * context.
   */
  private final Provider<LikeListContract.View> viewProvider;

  public LikeListModule_ProvideLinearLayoutManagerFactory(
      Provider<LikeListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return Preconditions.checkNotNull(
        LikeListModule.provideLinearLayoutManager(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(Provider<LikeListContract.View> viewProvider) {
    return new LikeListModule_ProvideLinearLayoutManagerFactory(viewProvider);
  }

  /** Proxies {@link LikeListModule#provideLinearLayoutManager(LikeListContract.View)}. */
  public static LinearLayoutManager proxyProvideLinearLayoutManager(LikeListContract.View view) {
    return LikeListModule.provideLinearLayoutManager(view);
  }
}

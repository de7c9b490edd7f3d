/*
 * Produces the share-more LinearLayoutManager by reading a view from the injected provider and
 * passing it to the static ShareMoreModule.provideLinearLayoutManager, which builds the manager on
 * that view's activity. Each get() repeats both steps, and the proxy does the same for a view
 * already in hand.
 */
package com.gallavio.tandian_message.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.gallavio.tandian_message.mvp.contract.ShareMoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ShareMoreModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<ShareMoreContract.View> viewProvider;

  public ShareMoreModule_ProvideLinearLayoutManagerFactory(
      Provider<ShareMoreContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // A null from the module method is reported as a NullPointerException with this message
    // instead of being returned.
    return Preconditions.checkNotNull(ShareMoreModule.provideLinearLayoutManager(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(
      Provider<ShareMoreContract.View> viewProvider) {
    return new ShareMoreModule_ProvideLinearLayoutManagerFactory(viewProvider);
  }

  /** Proxies {@link ShareMoreModule#provideLinearLayoutManager(ShareMoreContract.View)}. */
  public static LinearLayoutManager proxyProvideLinearLayoutManager(ShareMoreContract.View view) {
    return ShareMoreModule.provideLinearLayoutManager(view);
  }
}

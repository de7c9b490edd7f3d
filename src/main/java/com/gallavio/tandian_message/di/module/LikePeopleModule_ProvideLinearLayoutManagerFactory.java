/*
 * Produces a LinearLayoutManager for the like-people screen by taking a view from the injected
 * provider and handing it to the static LikePeopleModule.provideLinearLayoutManager, so no module
 * instance is held. The view provider must be ready before get() runs, since each call reads it
 * again.
 */
package com.gallavio.tandian_message.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.gallavio.tandian_message.mvp.contract.LikePeopleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LikePeopleModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<LikePeopleContract.View> viewProvider;

  public LikePeopleModule_ProvideLinearLayoutManagerFactory(
      Provider<LikePeopleContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The view is fetched first; a null manager from the module method becomes a
    // NullPointerException here.
    return Preconditions.checkNotNull(LikePeopleModule.provideLinearLayoutManager(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(
      Provider<LikePeopleContract.View> viewProvider) {
    return new LikePeopleModule_ProvideLinearLayoutManagerFactory(viewProvider);
  }

  /** Proxies {@link LikePeopleModule#provideLinearLayoutManager(LikePeopleContract.View)}. */
  public static LinearLayoutManager proxyProvideLinearLayoutManager(LikePeopleContract.View view) {
    return LikePeopleModule.provideLinearLayoutManager(view);
  }
}

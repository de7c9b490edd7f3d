/*
 * Builds a GridLayoutManager from the LiveContract.View that viewProvider supplies. get() fetches
 * a view, passes it to the static LiveModule.provideGridLayoutManager and fails on null.
 * proxyProvideGridLayoutManager takes a view directly and skips the check. No module object is
 * stored, since the provider method is static.
 */
package com.gallavio.tandian_home.di.module;

import android.support.v7.widget.GridLayoutManager;

import com.gallavio.tandian_home.mvp.contract.LiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * dagger Module提供者<br>
 */
public final class LiveModule_ProvideGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final Provider<LiveContract.View> viewProvider;

  public LiveModule_ProvideGridLayoutManagerFactory(Provider<LiveContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public GridLayoutManager get() {
    // The view comes from the provider before the module is called; a null layout manager throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(LiveModule.provideGridLayoutManager(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GridLayoutManager> create(Provider<LiveContract.View> viewProvider) {
    return new LiveModule_ProvideGridLayoutManagerFactory(viewProvider);
  }

  public static GridLayoutManager proxyProvideGridLayoutManager(LiveContract.View view) {
    return LiveModule.provideGridLayoutManager(view);
  }
}

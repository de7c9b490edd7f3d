/*
 * Builds a GridLayoutManager from the LikeContract.View that viewProvider yields. Each get() pulls
 * a view from the provider, hands it to the static LikeModule.provideGridLayoutManager and rejects
 * null. The proxy takes a view already in hand and skips the check. No module instance is held
 * because the provider method is static.
 */
package com.gallavio.tandian_home.di.module;

import android.support.v7.widget.GridLayoutManager;

import com.gallavio.tandian_home.mvp.contract.LikeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * dagger Module提供者<br>
 */
public final class LikeModule_ProvideGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final Provider<LikeContract.View> viewProvider;

  public LikeModule_ProvideGridLayoutManagerFactory(Provider<LikeContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public GridLayoutManager get() {
    // The view is fetched before the module is called, so a failure in the view provider surfaces
    // here first.
    return Preconditions.checkNotNull(LikeModule.provideGridLayoutManager(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GridLayoutManager> create(Provider<LikeContract.View> viewProvider) {
    return new LikeModule_ProvideGridLayoutManagerFactory(viewProvider);
  }

  public static GridLayoutManager proxyProvideGridLayoutManager(LikeContract.View view) {
    return LikeModule.provideGridLayoutManager(view);
  }
}

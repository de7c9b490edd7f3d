/*
 * Builds a LinearLayoutManager by first resolving HomeFocusContract.View from its provider and
 * passing it to the static HomeFocusModule.provideLinearLayoutManager. Because the module method
 * is static, only the view provider is stored and no module instance is kept.
 */
package com.gallavio.tandian_home.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.gallavio.tandian_home.mvp.contract.HomeFocusContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFocusModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<HomeFocusContract.View> viewProvider;

  public HomeFocusModule_ProvideLinearLayoutManagerFactory(
      Provider<HomeFocusContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // The view is fetched on each get before the module call, and a null manager triggers
    // checkNotNull's NullPointerException.
    return Preconditions.checkNotNull(HomeFocusModule.provideLinearLayoutManager(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(
      Provider<HomeFocusContract.View> viewProvider) {
    return new HomeFocusModule_ProvideLinearLayoutManagerFactory(viewProvider);
  }

  /**
   * This bypasses both the provider and the null check, for callers that already hold a view.
   */
  public static LinearLayoutManager proxyProvideLinearLayoutManager(HomeFocusContract.View view) {
    return HomeFocusModule.provideLinearLayoutManager(view);
  }
}

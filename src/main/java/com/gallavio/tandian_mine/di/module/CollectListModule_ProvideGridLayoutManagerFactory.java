/*
 * Builds the GridLayoutManager for the collect list by resolving the CollectListContract.View from
 * viewProvider and passing it to the static CollectListModule.provideGridLayoutManager. No module
 * instance is kept, so the view provider is the only dependency. The view binding must be
 * resolvable before get runs.
 */
package com.gallavio.tandian_mine.di.module;

import android.support.v7.widget.GridLayoutManager;

import com.gallavio.tandian_mine.mvp.contract.CollectListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectListModule_ProvideGridLayoutManagerFactory implements Factory<GridLayoutManager> {
  private final Provider<CollectListContract.View> viewProvider;

  public CollectListModule_ProvideGridLayoutManagerFactory(Provider<CollectListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public GridLayoutManager get() {
    // Each call looks up the view again and builds a new manager; this factory keeps no result
    // between calls.
    return Preconditions.checkNotNull(CollectListModule.provideGridLayoutManager(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GridLayoutManager> create(Provider<CollectListContract.View> viewProvider) {
    return new CollectListModule_ProvideGridLayoutManagerFactory(viewProvider);
  }

  public static GridLayoutManager proxyProvideGridLayoutManager(CollectListContract.View view) {
    return CollectListModule.provideGridLayoutManager(view);
  }
}

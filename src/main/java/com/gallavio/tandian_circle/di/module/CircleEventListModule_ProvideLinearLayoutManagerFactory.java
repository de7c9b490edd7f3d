/*
 * Builds the event list's LinearLayoutManager from the screen View. get() fetches the View from
 * viewProvider and passes it to the module's static provideLinearLayoutManager, which wraps the
 * View's activity. No module instance is kept, because that method is static; only the View
 * provider is needed.
 */
package com.gallavio.tandian_circle.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.gallavio.tandian_circle.mvp.contract.CircleEventListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleEventListModule_ProvideLinearLayoutManagerFactory
    implements Factory<LinearLayoutManager> {
  private final Provider<CircleEventListContract.View> viewProvider;

  public CircleEventListModule_ProvideLinearLayoutManagerFactory(
      Provider<CircleEventListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    // Each call asks viewProvider again and creates a new manager; reuse depends on any caching
    // around this factory.
    return Preconditions.checkNotNull(
        CircleEventListModule.provideLinearLayoutManager(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(
      Provider<CircleEventListContract.View> viewProvider) {
    return new CircleEventListModule_ProvideLinearLayoutManagerFactory(viewProvider);
  }

  /** Proxies {@link CircleEventListModule#provideLinearLayoutManager(CircleEventListContract.View)}. */
  public static LinearLayoutManager proxyProvideLinearLayoutManager(CircleEventListContract.View view) {
    // Takes a View directly and skips the null check done in get().
    return CircleEventListModule.provideLinearLayoutManager(view);
  }
}

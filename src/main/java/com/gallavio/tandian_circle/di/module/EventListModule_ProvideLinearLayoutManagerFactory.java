/*
 * Dagger factory for the event list's LinearLayoutManager. Each get() takes the View from
 * viewProvider and passes it to the module's static provider, which builds the manager from the
 * View's Activity, then throws if the result is null. No module instance is held because that
 * provider method is static.
 */
package com.gallavio.tandian_circle.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.gallavio.tandian_circle.mvp.contract.EventListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventListModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<EventListContract.View> viewProvider;

  public EventListModule_ProvideLinearLayoutManagerFactory(
      Provider<EventListContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {
    return Preconditions.checkNotNull(
        EventListModule.provideLinearLayoutManager(viewProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(
      Provider<EventListContract.View> viewProvider) {
    return new EventListModule_ProvideLinearLayoutManagerFactory(viewProvider);
  }

  /**
   * Takes the View directly, bypassing viewProvider and the null check.
   */
  public static LinearLayoutManager proxyProvideLinearLayoutManager(EventListContract.View view) {
    return EventListModule.provideLinearLayoutManager(view);
  }
}

/*
 * Serves the event list View by calling provideCircleEventListView on the stored module at each
 * get(). That method returns the module's view field as it is. A null field is rejected with
 * NullPointerException rather than injected.
 */
package com.gallavio.tandian_circle.di.module;

import com.gallavio.tandian_circle.mvp.contract.CircleEventListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleEventListModule_ProvideCircleEventListViewFactory
    implements Factory<CircleEventListContract.View> {
  private final CircleEventListModule module;

  public CircleEventListModule_ProvideCircleEventListViewFactory(CircleEventListModule module) {
    this.module = module;
  }

  @Override
  public CircleEventListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCircleEventListView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CircleEventListContract.View> create(CircleEventListModule module) {
    // Each factory wraps its own module instance, so a new one is made per call, unlike the
    // adapter factory's shared instance.
    return new CircleEventListModule_ProvideCircleEventListViewFactory(module);
  }

  /** Proxies {@link CircleEventListModule#provideCircleEventListView()}. */
  public static CircleEventListContract.View proxyProvideCircleEventListView(
      CircleEventListModule instance) {
    return instance.provideCircleEventListView();
  }
}

/*
 * Hands out the circle-detail View from a CircleDetailModule: get() calls the module's
 * provideCircleDetailView each time and rejects a null result. Only the module instance is stored,
 * so get() returns whatever that one module's method returns.
 */
package com.gallavio.tandian_circle.di.module;

import com.gallavio.tandian_circle.mvp.contract.CircleDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CircleDetailModule_ProvideCircleDetailViewFactory
    implements Factory<CircleDetailContract.View> {
  private final CircleDetailModule module;

  public CircleDetailModule_ProvideCircleDetailViewFactory(CircleDetailModule module) {
    this.module = module;
  }

  @Override
  public CircleDetailContract.View get() {
    // A null View throws NullPointerException with this message at injection time, rather than
    // being injected.
    return Preconditions.checkNotNull(
        module.provideCircleDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CircleDetailContract.View> create(CircleDetailModule module) {
    return new CircleDetailModule_ProvideCircleDetailViewFactory(module);
  }

  /** Proxies {@link CircleDetailModule#provideCircleDetailView()}. */
  public static CircleDetailContract.View proxyProvideCircleDetailView(CircleDetailModule instance) {
    return instance.provideCircleDetailView();
  }
}

/*
 * Dagger factory that exposes the view stored in an AllCircleModule as the AllCircleContract.View
 * binding, reading it from the module on every get().
 */
package com.gallavio.tandian_circle.di.module;

import com.gallavio.tandian_circle.mvp.contract.AllCircleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AllCircleModule_ProvideAllCircleViewFactory implements Factory<AllCircleContract.View> {
  private final AllCircleModule module;

  public AllCircleModule_ProvideAllCircleViewFactory(AllCircleModule module) {
    this.module = module;
  }

  @Override
  public AllCircleContract.View get() {
    // A module built with a null view makes this throw NullPointerException instead of injecting
    // null; the proxy below returns the null as it is.
    return Preconditions.checkNotNull(module.provideAllCircleView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllCircleContract.View> create(AllCircleModule module) {
    return new AllCircleModule_ProvideAllCircleViewFactory(module);
  }

  /**
   * Proxies {@link AllCircleModule#provideAllCircleView()}.
   */
  public static AllCircleContract.View proxyProvideAllCircleView(AllCircleModule instance) {
    return instance.provideAllCircleView();
  }
}

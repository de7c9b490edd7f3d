/*
 * Dagger factory that exposes the view held by an ANewListModule as the ANewListContract.View
 * binding, which the layout manager factory consumes.
 */
package com.gallavio.tandian_circle.di.module;

import com.gallavio.tandian_circle.mvp.contract.ANewListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ANewListModule_ProvideANewListViewFactory implements Factory<ANewListContract.View> {
  private final ANewListModule module;

  public ANewListModule_ProvideANewListViewFactory(ANewListModule module) {
    this.module = module;
  }

  @Override
  public ANewListContract.View get() {
    // If the module was constructed with a null view, this throws NullPointerException rather than
    // passing null on.
    return Preconditions.checkNotNull(module.provideANewListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ANewListContract.View> create(ANewListModule module) {
    return new ANewListModule_ProvideANewListViewFactory(module);
  }

  /**
   * Proxies {@link ANewListModule#provideANewListView()}.
   */
  public static ANewListContract.View proxyProvideANewListView(ANewListModule instance) {
    return instance.provideANewListView();
  }
}

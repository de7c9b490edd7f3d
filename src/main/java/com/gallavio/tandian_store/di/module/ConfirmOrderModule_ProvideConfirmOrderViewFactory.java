/*
 * Exposes the view captured by ConfirmOrderModule as the ConfirmOrderContract.View binding. Every
 * get() returns that same stored view and throws if it is null; the static proxy returns it
 * unchecked.
 */
package com.gallavio.tandian_store.di.module;

import com.gallavio.tandian_store.mvp.contract.ConfirmOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ConfirmOrderModule_ProvideConfirmOrderViewFactory
    implements Factory<ConfirmOrderContract.View> {
  private final ConfirmOrderModule module;

  public ConfirmOrderModule_ProvideConfirmOrderViewFactory(ConfirmOrderModule module) {
    this.module = module;
  }

  @Override
  public ConfirmOrderContract.View get() {
    return Preconditions.checkNotNull(
        module.provideConfirmOrderView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Needs only the module, since the view binding has no dependencies of its own.
   */
  public static Factory<ConfirmOrderContract.View> create(ConfirmOrderModule module) {
    return new ConfirmOrderModule_ProvideConfirmOrderViewFactory(module);
  }

  public static ConfirmOrderContract.View proxyProvideConfirmOrderView(ConfirmOrderModule instance) {
    return instance.provideConfirmOrderView();
  }
}

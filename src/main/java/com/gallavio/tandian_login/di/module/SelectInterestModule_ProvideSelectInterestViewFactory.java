/*
 * Dagger factory that returns the View stored in a SelectInterestModule. Each get checks that the
 * View is not null, so a module constructed with a null View fails at injection time with a
 * NullPointerException.
 */
package com.gallavio.tandian_login.di.module;

import com.gallavio.tandian_login.mvp.contract.SelectInterestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectInterestModule_ProvideSelectInterestViewFactory implements Factory<SelectInterestContract.View> {
  private final SelectInterestModule module;

  public SelectInterestModule_ProvideSelectInterestViewFactory(SelectInterestModule module) {
    this.module = module;
  }

  @Override
  public SelectInterestContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSelectInterestView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectInterestContract.View> create(SelectInterestModule module) {
    return new SelectInterestModule_ProvideSelectInterestViewFactory(module);
  }

  /** Proxies {@link SelectInterestModule#provideSelectInterestView()}. */
  public static SelectInterestContract.View proxyProvideSelectInterestView(SelectInterestModule instance) {
    // Returns the stored View directly, including a null.
    return instance.provideSelectInterestView();
  }
}

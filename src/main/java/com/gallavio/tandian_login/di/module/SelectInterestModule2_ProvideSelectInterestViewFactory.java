/*
 * Dagger factory that returns the View stored in a SelectInterestModule2. Each get checks that the
 * View is not null, so a module built with a null View fails at injection time with a
 * NullPointerException.
 */
package com.gallavio.tandian_login.di.module;

import com.gallavio.tandian_login.mvp.contract.SelectInterestContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectInterestModule2_ProvideSelectInterestViewFactory implements Factory<SelectInterestContract.View> {
  private final SelectInterestModule2 module;

  public SelectInterestModule2_ProvideSelectInterestViewFactory(SelectInterestModule2 module) {
    this.module = module;
  }

  @Override
  public SelectInterestContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSelectInterestView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectInterestContract.View> create(SelectInterestModule2 module) {
    return new SelectInterestModule2_ProvideSelectInterestViewFactory(module);
  }

  /** Proxies {@link SelectInterestModule2#provideSelectInterestView()}. */
  public static SelectInterestContract.View proxyProvideSelectInterestView(SelectInterestModule2 instance) {
    // Returns the stored View directly, including a null.
    return instance.provideSelectInterestView();
  }
}

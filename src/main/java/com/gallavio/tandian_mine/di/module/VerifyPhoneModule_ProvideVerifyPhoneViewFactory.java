/*
 * Gives out the phone-verification View stored in a VerifyPhoneModule and checks on each get that
 * it is not null.
 */
package com.gallavio.tandian_mine.di.module;

import com.gallavio.tandian_mine.mvp.contract.VerifyPhoneContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VerifyPhoneModule_ProvideVerifyPhoneViewFactory implements Factory<VerifyPhoneContract.View> {
  private final VerifyPhoneModule module;

  public VerifyPhoneModule_ProvideVerifyPhoneViewFactory(VerifyPhoneModule module) {
    this.module = module;
  }

  @Override
  public VerifyPhoneContract.View get() {
    // A null view raises NullPointerException here with this message and never reaches callers of
    // get.
    return Preconditions.checkNotNull(module.provideVerifyPhoneView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VerifyPhoneContract.View> create(VerifyPhoneModule module) {
    return new VerifyPhoneModule_ProvideVerifyPhoneViewFactory(module);
  }

  /** Proxies {@link VerifyPhoneModule#provideVerifyPhoneView()}. */
  public static VerifyPhoneContract.View proxyProvideVerifyPhoneView(VerifyPhoneModule instance) {
    // Bypasses the null check, so a null view is returned as it is.
    return instance.provideVerifyPhoneView();
  }
}

/*
 * Dagger factory that hands out the LoginContract.View held by a given LoginModule. A null from
 * provideLoginView becomes an immediate NullPointerException with a fixed message, so it never
 * reaches the injected field.
 */
package com.gallavio.tandian_login.di.module;

import com.gallavio.tandian_login.mvp.contract.LoginContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LoginModule_ProvideLoginViewFactory implements Factory<LoginContract.View> {
  private final LoginModule module;

  public LoginModule_ProvideLoginViewFactory(LoginModule module) {
    this.module = module;
  }

  @Override
  public LoginContract.View get() {
    // Calls the module again on every get, with no caching in this class.
    return Preconditions.checkNotNull(
        module.provideLoginView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LoginContract.View> create(LoginModule module) {
    return new LoginModule_ProvideLoginViewFactory(module);
  }

  /** Proxies {@link LoginModule#provideLoginView()}. */
  public static LoginContract.View proxyProvideLoginView(LoginModule instance) {
    // Unlike get, this skips the null check and returns whatever the module gives.
    return instance.provideLoginView();
  }
}

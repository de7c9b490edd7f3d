/*
 * Gives Dagger the authentication screen's view by calling
 * AuthenticationModule.provideAuthenticationView and refusing a null result. The static proxy
 * makes the same call without the check.
 */
package com.gallavio.tandian_mine.di.module;

import com.gallavio.tandian_mine.mvp.contract.AuthenticationContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class AuthenticationModule_ProvideAuthenticationViewFactory implements Factory<AuthenticationContract.View> {
  private final AuthenticationModule module;

  public AuthenticationModule_ProvideAuthenticationViewFactory(AuthenticationModule module) {  
    this.module = module;
  }

  @Override
  public AuthenticationContract.View get() {  
    // Returns the view stored in the module's constructor, so a module built with a null view
    // fails here with a NullPointerException.
    return Preconditions.checkNotNull(module.provideAuthenticationView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * create only wraps the module, and nothing is read until get runs.
   */
  public static Factory<AuthenticationContract.View> create(AuthenticationModule module) {  
    return new AuthenticationModule_ProvideAuthenticationViewFactory(module);
  }

  /** Proxies {@link AuthenticationModule#provideAuthenticationView()}. */
  public static AuthenticationContract.View proxyProvideAuthenticationView(AuthenticationModule instance) {  
    return instance.provideAuthenticationView();
  }
}

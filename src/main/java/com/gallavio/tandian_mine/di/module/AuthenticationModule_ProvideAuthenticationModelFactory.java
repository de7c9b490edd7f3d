/*
 * Supplies the authentication screen's model to Dagger. get obtains an AuthenticationModel from
 * modelProvider, passes it through AuthenticationModule.provideAuthenticationModel and rejects a
 * null result. create builds the factory that the component wires in. The static proxy calls the
 * module method directly and skips the null check.
 */
package com.gallavio.tandian_mine.di.module;

import com.gallavio.tandian_mine.mvp.contract.AuthenticationContract;
import com.gallavio.tandian_mine.mvp.model.AuthenticationModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AuthenticationModule_ProvideAuthenticationModelFactory implements Factory<AuthenticationContract.Model> {
  private final AuthenticationModule module;

  private final Provider<AuthenticationModel> modelProvider;

  public AuthenticationModule_ProvideAuthenticationModelFactory(AuthenticationModule module, Provider<AuthenticationModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AuthenticationContract.Model get() {  
    // The provider is asked on every call, so the model is shared only if that provider is scoped.
    // If provideAuthenticationModel returns null, a NullPointerException with this message is
    // thrown instead of a null being handed to the presenter.
    return Preconditions.checkNotNull(module.provideAuthenticationModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AuthenticationContract.Model> create(AuthenticationModule module, Provider<AuthenticationModel> modelProvider) {  
    return new AuthenticationModule_ProvideAuthenticationModelFactory(module, modelProvider);
  }

  /** Proxies {@link AuthenticationModule#provideAuthenticationModel(AuthenticationModel)}. */
  public static AuthenticationContract.Model proxyProvideAuthenticationModel(AuthenticationModule instance, AuthenticationModel model) {  
    return instance.provideAuthenticationModel(model);
  }
}

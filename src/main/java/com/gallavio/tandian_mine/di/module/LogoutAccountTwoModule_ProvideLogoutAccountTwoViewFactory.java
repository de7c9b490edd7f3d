/*
 * Supplies LogoutAccountTwoContract.View by passing each get to provideLogoutAccountTwoView on the
 * module given at creation. That module returns the view it stored in its constructor, so every
 * call yields the same object.
 */
package com.gallavio.tandian_mine.di.module;

import com.gallavio.tandian_mine.mvp.contract.LogoutAccountTwoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogoutAccountTwoModule_ProvideLogoutAccountTwoViewFactory implements Factory<LogoutAccountTwoContract.View> {
  private final LogoutAccountTwoModule module;

  public LogoutAccountTwoModule_ProvideLogoutAccountTwoViewFactory(LogoutAccountTwoModule module) {
    this.module = module;
  }

  @Override
  public LogoutAccountTwoContract.View get() {
    // Fails fast when the module was built with a null view, rather than passing null on to the
    // injection site.
    return Preconditions.checkNotNull(module.provideLogoutAccountTwoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LogoutAccountTwoContract.View> create(LogoutAccountTwoModule module) {
    return new LogoutAccountTwoModule_ProvideLogoutAccountTwoViewFactory(module);
  }

  public static LogoutAccountTwoContract.View proxyProvideLogoutAccountTwoView(LogoutAccountTwoModule instance) {
    return instance.provideLogoutAccountTwoView();
  }
}

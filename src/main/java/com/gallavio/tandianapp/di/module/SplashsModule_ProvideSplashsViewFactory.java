/*
 * Factory returning the view stored in SplashsModule. get fails with a NullPointerException if the
 * module was built with a null view.
 */
package com.gallavio.tandianapp.di.module;

import com.gallavio.tandianapp.mvp.contract.SplashsContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SplashsModule_ProvideSplashsViewFactory
    implements Factory<SplashsContract.View> {
  private final SplashsModule module;

  public SplashsModule_ProvideSplashsViewFactory(SplashsModule module) {
    this.module = module;
  }

  @Override
  public SplashsContract.View get() {
    return Preconditions.checkNotNull(
        module.provideSplashsView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashsContract.View> create(SplashsModule module) {
    return new SplashsModule_ProvideSplashsViewFactory(module);
  }

  /**
   * Returns the module's view without the null check that get performs.
   */
  public static SplashsContract.View proxyProvideSplashsView(SplashsModule instance) {
    return instance.provideSplashsView();
  }
}

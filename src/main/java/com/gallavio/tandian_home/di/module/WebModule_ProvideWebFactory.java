/*
 * Supplies the WebContract.View binding by calling provideWeb on the WebModule it was created
 * with. Each get() delegates to that module and raises a NullPointerException with the message
 * below if the result is null.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.WebContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebModule_ProvideWebFactory implements Factory<WebContract.View> {
  private final WebModule module;

  public WebModule_ProvideWebFactory(WebModule module) {
    this.module = module;
  }

  @Override
  public WebContract.View get() {
    return Preconditions.checkNotNull(
        module.provideWeb(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebContract.View> create(WebModule module) {
    return new WebModule_ProvideWebFactory(module);
  }

  /** Proxies {@link WebModule#provideWeb()}. */
  public static WebContract.View proxyProvideWeb(WebModule instance) {
    return instance.provideWeb();
  }
}

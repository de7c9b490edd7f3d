/*
 * Supplies the WebViewContract.View held by a WebViewModule to Dagger: create wraps a module in
 * this factory, and each get asks the module again and throws if it returns null.
 * proxyProvideWebView calls the module directly, without that null check.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.WebViewContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class WebViewModule_ProvideWebViewFactory implements Factory<WebViewContract.View> {
  private final WebViewModule module;

  public WebViewModule_ProvideWebViewFactory(WebViewModule module) {
    this.module = module;
  }

  @Override
  public WebViewContract.View get() {
    return Preconditions.checkNotNull(
        module.provideWebView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebViewContract.View> create(WebViewModule module) {
    return new WebViewModule_ProvideWebViewFactory(module);
  }

  /** Proxies {@link WebViewModule#provideWebView()}. */
  public static WebViewContract.View proxyProvideWebView(WebViewModule instance) {
    return instance.provideWebView();
  }
}

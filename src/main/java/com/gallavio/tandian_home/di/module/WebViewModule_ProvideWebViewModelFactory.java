/*
 * Turns a WebViewModel into the WebViewContract.Model binding for Dagger. The factory keeps the
 * module and a Provider<WebViewModel>. On each get it pulls a model from the provider, passes it
 * to provideWebViewModel and throws on a null return. The static proxy takes the model as an
 * argument, so it skips both the provider and the null check.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.WebViewContract;
import com.gallavio.tandian_home.mvp.model.WebViewModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class WebViewModule_ProvideWebViewModelFactory implements Factory<WebViewContract.Model> {
  private final WebViewModule module;
  private final Provider<WebViewModel> modelProvider;

  public WebViewModule_ProvideWebViewModelFactory(WebViewModule module,
      Provider<WebViewModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WebViewContract.Model get() {
    // modelProvider.get() runs on every call, so how often a model is built depends on that
    // provider.
    return Preconditions.checkNotNull(
        module.provideWebViewModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebViewContract.Model> create(WebViewModule module,
      Provider<WebViewModel> modelProvider) {
    return new WebViewModule_ProvideWebViewModelFactory(module, modelProvider);
  }

  /** Proxies {@link WebViewModule#provideWebViewModel(WebViewModel)}. */
  public static WebViewContract.Model proxyProvideWebViewModel(WebViewModule instance,
      WebViewModel model) {
    return instance.provideWebViewModel(model);
  }
}

package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.WebContract;
import com.gallavio.tandian_home.mvp.model.WebModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * Resolves the WebContract.Model binding. get() first takes a WebModel from the Provider, then
 * passes it through WebModule's instance method provideWebModel, which returns it as the
 * contract's Model type. A null result is rejected with a NullPointerException carrying the
 * message below.
 */
public final class WebModule_ProvideWebModelFactory implements Factory<WebContract.Model> {
  private final WebModule module;

  private final Provider<WebModel> modelProvider;

  public WebModule_ProvideWebModelFactory(WebModule module, Provider<WebModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public WebContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideWebModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebContract.Model> create(
      WebModule module, Provider<WebModel> modelProvider) {
    return new WebModule_ProvideWebModelFactory(module, modelProvider);
  }

  /** Proxies {@link WebModule#provideWebModel(WebModel)}. */
  public static WebContract.Model proxyProvideWebModel(WebModule instance, WebModel model) {
    return instance.provideWebModel(model);
  }
}

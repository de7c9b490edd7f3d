/*
 * Builds a new WebViewPresenter on each get call. It takes a model and a view from their
 * providers, runs the constructor, and then hands the new object to the members injector so the
 * injected fields are filled before the presenter is returned.
 */
package com.gallavio.tandian_home.mvp.presenter;

import com.gallavio.tandian_home.mvp.contract.WebViewContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WebViewPresenter_Factory implements Factory<WebViewPresenter> {
  private final MembersInjector<WebViewPresenter> webViewPresenterMembersInjector;

  private final Provider<WebViewContract.Model> modelProvider;

  private final Provider<WebViewContract.View> rootViewProvider;

  public WebViewPresenter_Factory(
      MembersInjector<WebViewPresenter> webViewPresenterMembersInjector,
      Provider<WebViewContract.Model> modelProvider,
      Provider<WebViewContract.View> rootViewProvider) {
    this.webViewPresenterMembersInjector = webViewPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public WebViewPresenter get() {
    // Construction has to come first because field injection needs an existing instance. The
    // presenter is returned only after injectMembers has run, so callers never receive one whose
    // injected fields are still unset.
    return MembersInjectors.injectMembers(
        webViewPresenterMembersInjector, new WebViewPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<WebViewPresenter> create(
      MembersInjector<WebViewPresenter> webViewPresenterMembersInjector,
      Provider<WebViewContract.Model> modelProvider,
      Provider<WebViewContract.View> rootViewProvider) {
    return new WebViewPresenter_Factory(webViewPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

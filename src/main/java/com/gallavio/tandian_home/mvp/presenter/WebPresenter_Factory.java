/*
 * Builds WebPresenter instances for dependency injection. get() constructs one from the model and
 * view providers, then runs field injection on it before returning it. Each get() call produces a
 * new presenter.
 */
package com.gallavio.tandian_home.mvp.presenter;

import com.gallavio.tandian_home.mvp.contract.WebContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class WebPresenter_Factory implements Factory<WebPresenter> {
  private final MembersInjector<WebPresenter> webPresenterMembersInjector;

  private final Provider<WebContract.Model> modelProvider;

  private final Provider<WebContract.View> rootViewProvider;

  public WebPresenter_Factory(
      MembersInjector<WebPresenter> webPresenterMembersInjector,
      Provider<WebContract.Model> modelProvider,
      Provider<WebContract.View> rootViewProvider) {
    this.webPresenterMembersInjector = webPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public WebPresenter get() {
    // Constructor arguments are resolved first and the injected fields are filled afterwards.
    return MembersInjectors.injectMembers(
        webPresenterMembersInjector, new WebPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * A static helper that only wraps the constructor with the same three providers.
   */
  public static Factory<WebPresenter> create(
      MembersInjector<WebPresenter> webPresenterMembersInjector,
      Provider<WebContract.Model> modelProvider,
      Provider<WebContract.View> rootViewProvider) {
    return new WebPresenter_Factory(webPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

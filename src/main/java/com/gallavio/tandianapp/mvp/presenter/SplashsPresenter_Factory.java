/*
 * Builds a SplashsPresenter on each request. get() takes a model and a view from their providers
 * and passes them to the constructor. It then gives the new object to the members injector, so the
 * four field dependencies are set before the presenter is returned. create() is a static shortcut
 * that builds the factory from the same three inputs.
 */
package com.gallavio.tandianapp.mvp.presenter;

import com.gallavio.tandianapp.mvp.contract.SplashsContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SplashsPresenter_Factory implements Factory<SplashsPresenter> {
  private final MembersInjector<SplashsPresenter> splashsPresenterMembersInjector;

  private final Provider<SplashsContract.Model> modelProvider;

  private final Provider<SplashsContract.View> rootViewProvider;

  public SplashsPresenter_Factory(
      MembersInjector<SplashsPresenter> splashsPresenterMembersInjector,
      Provider<SplashsContract.Model> modelProvider,
      Provider<SplashsContract.View> rootViewProvider) {
    this.splashsPresenterMembersInjector = splashsPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SplashsPresenter get() {
    // Constructor arguments come first and field injection second, so the injected fields are
    // still null inside the presenter's constructor. A new presenter is created on every call.
    return MembersInjectors.injectMembers(
        splashsPresenterMembersInjector,
        new SplashsPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<SplashsPresenter> create(
      MembersInjector<SplashsPresenter> splashsPresenterMembersInjector,
      Provider<SplashsContract.Model> modelProvider,
      Provider<SplashsContract.View> rootViewProvider) {
    return new SplashsPresenter_Factory(
        splashsPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

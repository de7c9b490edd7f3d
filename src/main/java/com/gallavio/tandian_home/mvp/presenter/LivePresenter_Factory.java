/*
 * Builds a LivePresenter each time get() is called. It takes a model and a view from their
 * providers and passes them to the constructor. It then runs the members injector so the @Inject
 * fields are set before the instance is returned. create is a static shortcut to the constructor
 * with the same three dependencies.
 */
package com.gallavio.tandian_home.mvp.presenter;

import com.gallavio.tandian_home.mvp.contract.LiveContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LivePresenter_Factory implements Factory<LivePresenter> {
  private final MembersInjector<LivePresenter> livePresenterMembersInjector;

  private final Provider<LiveContract.Model> modelProvider;

  private final Provider<LiveContract.View> rootViewProvider;

  public LivePresenter_Factory(
      MembersInjector<LivePresenter> livePresenterMembersInjector,
      Provider<LiveContract.Model> modelProvider,
      Provider<LiveContract.View> rootViewProvider) {
    this.livePresenterMembersInjector = livePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public LivePresenter get() {
    // Construction must come first because field injection needs an existing instance. Callers
    // receive the presenter only after both steps, and each call builds a new one.
    return MembersInjectors.injectMembers(
        livePresenterMembersInjector, new LivePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<LivePresenter> create(
      MembersInjector<LivePresenter> livePresenterMembersInjector,
      Provider<LiveContract.Model> modelProvider,
      Provider<LiveContract.View> rootViewProvider) {
    return new LivePresenter_Factory(livePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

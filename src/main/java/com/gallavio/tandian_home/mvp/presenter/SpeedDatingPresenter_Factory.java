/*
 * Builds a SpeedDatingPresenter each time get() is called. It fetches a model and a root view from
 * their providers, constructs the presenter with them, and passes the result through the members
 * injector so the four field dependencies are set before it is returned. create only wraps the
 * constructor.
 */
package com.gallavio.tandian_home.mvp.presenter;

import com.gallavio.tandian_home.mvp.contract.SpeedDatingContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SpeedDatingPresenter_Factory
    implements Factory<SpeedDatingPresenter> {
  private final MembersInjector<SpeedDatingPresenter>
      speedDatingPresenterMembersInjector;

  private final Provider<SpeedDatingContract.Model> modelProvider;

  private final Provider<SpeedDatingContract.View> rootViewProvider;

  public SpeedDatingPresenter_Factory(
      MembersInjector<SpeedDatingPresenter> speedDatingPresenterMembersInjector,
      Provider<SpeedDatingContract.Model> modelProvider,
      Provider<SpeedDatingContract.View> rootViewProvider) {
    this.speedDatingPresenterMembersInjector = speedDatingPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SpeedDatingPresenter get() {
    // Constructor arguments come first and field injection second, so the presenter's injected
    // fields are still null inside its constructor. A new instance is built on every call.
    return MembersInjectors.injectMembers(
        speedDatingPresenterMembersInjector,
        new SpeedDatingPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<SpeedDatingPresenter> create(
      MembersInjector<SpeedDatingPresenter> speedDatingPresenterMembersInjector,
      Provider<SpeedDatingContract.Model> modelProvider,
      Provider<SpeedDatingContract.View> rootViewProvider) {
    return new SpeedDatingPresenter_Factory(
        speedDatingPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

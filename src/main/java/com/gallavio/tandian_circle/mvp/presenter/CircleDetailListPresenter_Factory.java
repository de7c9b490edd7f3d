/*
 * Builds CircleDetailListPresenter instances for the dependency graph. get() constructs one from
 * the model and view providers, then runs the members injector to fill its @Inject fields before
 * returning it. The static create() only wraps the three dependencies in a new factory.
 */
package com.gallavio.tandian_circle.mvp.presenter;

import com.gallavio.tandian_circle.mvp.contract.CircleDetailListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CircleDetailListPresenter_Factory implements Factory<CircleDetailListPresenter> {
  private final MembersInjector<CircleDetailListPresenter> circleDetailListPresenterMembersInjector;

  private final Provider<CircleDetailListContract.Model> modelProvider;

  private final Provider<CircleDetailListContract.View> rootViewProvider;

  public CircleDetailListPresenter_Factory(
      MembersInjector<CircleDetailListPresenter> circleDetailListPresenterMembersInjector,
      Provider<CircleDetailListContract.Model> modelProvider,
      Provider<CircleDetailListContract.View> rootViewProvider) {
    this.circleDetailListPresenterMembersInjector = circleDetailListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CircleDetailListPresenter get() {
    // Every call constructs a new presenter. Constructor arguments are resolved first and field
    // injection runs only after construction, so fields such as requestParams are still null
    // inside the constructor.
    return MembersInjectors.injectMembers(
        circleDetailListPresenterMembersInjector,
        new CircleDetailListPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<CircleDetailListPresenter> create(
      MembersInjector<CircleDetailListPresenter> circleDetailListPresenterMembersInjector,
      Provider<CircleDetailListContract.Model> modelProvider,
      Provider<CircleDetailListContract.View> rootViewProvider) {
    return new CircleDetailListPresenter_Factory(
        circleDetailListPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

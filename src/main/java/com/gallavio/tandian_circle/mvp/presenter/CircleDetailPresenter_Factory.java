/*
 * Supplies CircleDetailPresenter instances to the dependency graph. get() builds a presenter from
 * the model and view providers, then hands it to the members injector so its @Inject fields are
 * set before it is returned. The static create() only wraps the three dependencies in a new
 * factory.
 */
package com.gallavio.tandian_circle.mvp.presenter;

import com.gallavio.tandian_circle.mvp.contract.CircleDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CircleDetailPresenter_Factory implements Factory<CircleDetailPresenter> {
  private final MembersInjector<CircleDetailPresenter> circleDetailPresenterMembersInjector;

  private final Provider<CircleDetailContract.Model> modelProvider;

  private final Provider<CircleDetailContract.View> rootViewProvider;

  public CircleDetailPresenter_Factory(
      MembersInjector<CircleDetailPresenter> circleDetailPresenterMembersInjector,
      Provider<CircleDetailContract.Model> modelProvider,
      Provider<CircleDetailContract.View> rootViewProvider) {
    this.circleDetailPresenterMembersInjector = circleDetailPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CircleDetailPresenter get() {
    // A new presenter is created on every call, so reusing one instance for the whole activity
    // depends on scoping applied outside this factory.
    return MembersInjectors.injectMembers(
        circleDetailPresenterMembersInjector,
        new CircleDetailPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<CircleDetailPresenter> create(
      MembersInjector<CircleDetailPresenter> circleDetailPresenterMembersInjector,
      Provider<CircleDetailContract.Model> modelProvider,
      Provider<CircleDetailContract.View> rootViewProvider) {
    return new CircleDetailPresenter_Factory(
        circleDetailPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

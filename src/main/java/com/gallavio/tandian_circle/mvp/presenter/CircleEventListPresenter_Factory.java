/*
 * Builds CircleEventListPresenter instances for dependency injection. Each get() takes the model
 * and view from their providers and constructs the presenter with them. It then passes the
 * presenter to the members injector, so the @Inject fields are filled before the presenter is
 * returned. The static create method wires the three dependencies into a factory.
 */
package com.gallavio.tandian_circle.mvp.presenter;

import com.gallavio.tandian_circle.mvp.contract.CircleEventListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CircleEventListPresenter_Factory implements Factory<CircleEventListPresenter> {
  private final MembersInjector<CircleEventListPresenter> circleEventListPresenterMembersInjector;

  private final Provider<CircleEventListContract.Model> modelProvider;

  private final Provider<CircleEventListContract.View> rootViewProvider;

  @SuppressWarnings("unused")
  public CircleEventListPresenter_Factory(
      MembersInjector<CircleEventListPresenter> circleEventListPresenterMembersInjector,
      Provider<CircleEventListContract.Model> modelProvider,
      Provider<CircleEventListContract.View> rootViewProvider) {
    this.circleEventListPresenterMembersInjector = circleEventListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CircleEventListPresenter get() {
    // Constructor injection happens first and field injection second, so the injected fields are
    // still null while the constructor runs.
    return MembersInjectors.injectMembers(
        circleEventListPresenterMembersInjector,
        new CircleEventListPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<CircleEventListPresenter> create(
      MembersInjector<CircleEventListPresenter> circleEventListPresenterMembersInjector,
      Provider<CircleEventListContract.Model> modelProvider,
      Provider<CircleEventListContract.View> rootViewProvider) {
    return new CircleEventListPresenter_Factory(
        circleEventListPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

/*
 * Creates CircleFragmentPresenter instances for injection. Each one is built from the provided
 * model and view, then the members injector runs over it. This sets the error handler,
 * application, image loader and app manager fields before the presenter is returned. create is the
 * static way to assemble the factory.
 */
package com.gallavio.tandian_circle.mvp.presenter;

import com.gallavio.tandian_circle.mvp.contract.CircleFragmentContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings("ALL")
public final class CircleFragmentPresenter_Factory implements Factory<CircleFragmentPresenter> {
  private final MembersInjector<CircleFragmentPresenter> circleFragmentPresenterMembersInjector;

  private final Provider<CircleFragmentContract.Model> modelProvider;

  private final Provider<CircleFragmentContract.View> rootViewProvider;

  @SuppressWarnings("unused")
  public CircleFragmentPresenter_Factory(
      MembersInjector<CircleFragmentPresenter> circleFragmentPresenterMembersInjector,
      Provider<CircleFragmentContract.Model> modelProvider,
      Provider<CircleFragmentContract.View> rootViewProvider) {
    this.circleFragmentPresenterMembersInjector = circleFragmentPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CircleFragmentPresenter get() {
    // This method keeps no instance of its own, so every call constructs and injects a new
    // presenter.
    return MembersInjectors.injectMembers(
        circleFragmentPresenterMembersInjector,
        new CircleFragmentPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<CircleFragmentPresenter> create(
      MembersInjector<CircleFragmentPresenter> circleFragmentPresenterMembersInjector,
      Provider<CircleFragmentContract.Model> modelProvider,
      Provider<CircleFragmentContract.View> rootViewProvider) {
    return new CircleFragmentPresenter_Factory(
        circleFragmentPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

/*
 * Builds ANewListPresenter for Dagger. get() takes the model and view from their providers, runs
 * the constructor, then passes the new object to the members injector to fill its @Inject fields.
 * Those fields are therefore still null while the constructor runs.
 */
package com.gallavio.tandian_circle.mvp.presenter;

import com.gallavio.tandian_circle.mvp.contract.ANewListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ANewListPresenter_Factory implements Factory<ANewListPresenter> {
  private final MembersInjector<ANewListPresenter> aNewListPresenterMembersInjector;

  private final Provider<ANewListContract.Model> modelProvider;

  private final Provider<ANewListContract.View> rootViewProvider;

  public ANewListPresenter_Factory(
      MembersInjector<ANewListPresenter> aNewListPresenterMembersInjector,
      Provider<ANewListContract.Model> modelProvider,
      Provider<ANewListContract.View> rootViewProvider) {
    this.aNewListPresenterMembersInjector = aNewListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ANewListPresenter get() {
    // Every call constructs a new presenter. The injector call returns that same instance with its
    // fields set.
    return
        MembersInjectors.injectMembers(
            aNewListPresenterMembersInjector,
            new ANewListPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<ANewListPresenter> create(
      MembersInjector<ANewListPresenter> aNewListPresenterMembersInjector,
      Provider<ANewListContract.Model> modelProvider,
      Provider<ANewListContract.View> rootViewProvider) {
    return new ANewListPresenter_Factory(
        aNewListPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

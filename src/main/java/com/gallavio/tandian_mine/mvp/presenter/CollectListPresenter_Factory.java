/*
 * Builds CollectListPresenter for injection: get() takes the model and view from their providers,
 * constructs the presenter and then hands it to the members injector, so its @Inject fields,
 * including requestParams, are set before it is returned.
 */
package com.gallavio.tandian_mine.mvp.presenter;

import com.gallavio.tandian_mine.mvp.contract.CollectListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CollectListPresenter_Factory implements Factory<CollectListPresenter> {
  private final MembersInjector<CollectListPresenter> collectListPresenterMembersInjector;

  private final Provider<CollectListContract.Model> modelProvider;

  private final Provider<CollectListContract.View> rootViewProvider;

  public CollectListPresenter_Factory(
      MembersInjector<CollectListPresenter> collectListPresenterMembersInjector,
      Provider<CollectListContract.Model> modelProvider,
      Provider<CollectListContract.View> rootViewProvider) {
    this.collectListPresenterMembersInjector = collectListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * A new presenter is made on each call; field injection happens only after the constructor
   * returns.
   */
  @Override
  public CollectListPresenter get() {
    return MembersInjectors.injectMembers(
        collectListPresenterMembersInjector,
        new CollectListPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static shortcut that does the same as the constructor.
   */
  public static Factory<CollectListPresenter> create(
      MembersInjector<CollectListPresenter> collectListPresenterMembersInjector,
      Provider<CollectListContract.Model> modelProvider,
      Provider<CollectListContract.View> rootViewProvider) {
    return new CollectListPresenter_Factory(
        collectListPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

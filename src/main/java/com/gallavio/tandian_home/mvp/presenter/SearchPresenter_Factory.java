/*
 * Builds a SearchPresenter each time get() is called. It pulls a model and a root view from their
 * providers and passes them to the constructor. It then hands the new object to the members
 * injector, so its injected fields are set before the caller gets it. The static create method
 * only wraps the constructor.
 */
package com.gallavio.tandian_home.mvp.presenter;

import com.gallavio.tandian_home.mvp.contract.SearchContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchPresenter_Factory implements Factory<SearchPresenter> {
  private final MembersInjector<SearchPresenter> searchPresenterMembersInjector;

  private final Provider<SearchContract.Model> modelProvider;

  private final Provider<SearchContract.View> rootViewProvider;

  public SearchPresenter_Factory(
      MembersInjector<SearchPresenter> searchPresenterMembersInjector,
      Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View> rootViewProvider) {
    this.searchPresenterMembersInjector = searchPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SearchPresenter get() {
    // Constructor injection runs first and field injection second, so the injected fields are
    // still unset while the SearchPresenter constructor runs. Each call asks both providers again.
    return MembersInjectors.injectMembers(
        searchPresenterMembersInjector,
        new SearchPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<SearchPresenter> create(
      MembersInjector<SearchPresenter> searchPresenterMembersInjector,
      Provider<SearchContract.Model> modelProvider,
      Provider<SearchContract.View> rootViewProvider) {
    return new SearchPresenter_Factory(
        searchPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

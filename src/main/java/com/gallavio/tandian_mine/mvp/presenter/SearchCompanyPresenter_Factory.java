/*
 * Creates SearchCompanyPresenter instances for Dagger. get() pulls a model and a view from their
 * providers and builds the presenter with them. The members injector then sets the presenter's
 * @Inject fields. The static create method only wraps the three collaborators in a new factory.
 */
package com.gallavio.tandian_mine.mvp.presenter;

import com.gallavio.tandian_mine.mvp.contract.SearchCompanyContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SearchCompanyPresenter_Factory implements Factory<SearchCompanyPresenter> {
  private final MembersInjector<SearchCompanyPresenter> searchCompanyPresenterMembersInjector;

  private final Provider<SearchCompanyContract.Model> modelProvider;

  private final Provider<SearchCompanyContract.View> rootViewProvider;

  public SearchCompanyPresenter_Factory(
      MembersInjector<SearchCompanyPresenter> searchCompanyPresenterMembersInjector,
      Provider<SearchCompanyContract.Model> modelProvider,
      Provider<SearchCompanyContract.View> rootViewProvider) {
    this.searchCompanyPresenterMembersInjector = searchCompanyPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SearchCompanyPresenter get() {
    // A fresh presenter per call, with its fields injected after construction. Its page cursor
    // therefore starts at 0 for every instance.
    return MembersInjectors.injectMembers(searchCompanyPresenterMembersInjector, new SearchCompanyPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<SearchCompanyPresenter> create(
      MembersInjector<SearchCompanyPresenter> searchCompanyPresenterMembersInjector,
      Provider<SearchCompanyContract.Model> modelProvider,
      Provider<SearchCompanyContract.View> rootViewProvider) {
    // Stores the collaborators only; no provider is called until get().
    return new SearchCompanyPresenter_Factory(searchCompanyPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

/*
 * Returns the SearchContract.View held by a SearchModule. get() asks the module on every call and
 * rejects null. proxyProvideSearchView calls the module directly without a check.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.SearchContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * dagger Module提供者<br>
 */
public final class SearchModule_ProvideSearchViewFactory implements Factory<SearchContract.View> {
  private final SearchModule module;

  public SearchModule_ProvideSearchViewFactory(SearchModule module) {
    this.module = module;
  }

  @Override
  public SearchContract.View get() {
    // A null view from the module throws NullPointerException with the message below instead of
    // reaching dependents.
    return Preconditions.checkNotNull(module.provideSearchView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchContract.View> create(SearchModule module) {
    return new SearchModule_ProvideSearchViewFactory(module);
  }

  public static SearchContract.View proxyProvideSearchView(SearchModule instance) {
    return instance.provideSearchView();
  }
}

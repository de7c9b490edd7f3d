/*
 * Hands out the search-company View held by a SearchCompanyModule. get reads it through
 * provideSearchCompanyView and refuses null, so a module built with a null view fails here, not
 * later.
 */
package com.gallavio.tandian_mine.di.module;

import com.gallavio.tandian_mine.mvp.contract.SearchCompanyContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SearchCompanyModule_ProvideSearchCompanyViewFactory implements Factory<SearchCompanyContract.View> {
  private final SearchCompanyModule module;

  public SearchCompanyModule_ProvideSearchCompanyViewFactory(SearchCompanyModule module) {
    this.module = module;
  }

  @Override
  public SearchCompanyContract.View get() {
    // A null view fails at this point with a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.provideSearchCompanyView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchCompanyContract.View> create(SearchCompanyModule module) {
    return new SearchCompanyModule_ProvideSearchCompanyViewFactory(module);
  }

  /** Proxies {@link SearchCompanyModule#provideSearchCompanyView()}. */
  public static SearchCompanyContract.View proxyProvideSearchCompanyView(
      SearchCompanyModule instance) {
    // Skips the null check, so a null view passes straight through.
    return instance.provideSearchCompanyView();
  }
}

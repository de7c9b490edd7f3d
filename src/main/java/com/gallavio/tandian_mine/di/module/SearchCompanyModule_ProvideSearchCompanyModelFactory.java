/*
 * Produces the search-company Model on demand. Each get asks the injected Provider for a
 * SearchCompanyModel, passes it through the module's provideSearchCompanyModel, and rejects a null
 * result. The static create builds a factory, and the static proxy calls the module method
 * directly with no null check.
 */
package com.gallavio.tandian_mine.di.module;

import com.gallavio.tandian_mine.mvp.contract.SearchCompanyContract;
import com.gallavio.tandian_mine.mvp.model.SearchCompanyModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SearchCompanyModule_ProvideSearchCompanyModelFactory implements Factory<SearchCompanyContract.Model> {
  private final SearchCompanyModule module;

  /**
   * Asked anew on every get call; this factory keeps no copy of the result.
   */
  private final Provider<SearchCompanyModel> modelProvider;

  public SearchCompanyModule_ProvideSearchCompanyModelFactory(SearchCompanyModule module,
      Provider<SearchCompanyModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchCompanyContract.Model get() {
    // Throws NullPointerException with this message if the module method returns null.
    return Preconditions.checkNotNull(module.provideSearchCompanyModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchCompanyContract.Model> create(SearchCompanyModule module,
      Provider<SearchCompanyModel> modelProvider) {
    return new SearchCompanyModule_ProvideSearchCompanyModelFactory(module, modelProvider);
  }

  /** Proxies {@link SearchCompanyModule#provideSearchCompanyModel(SearchCompanyModel)}. */
  public static SearchCompanyContract.Model proxyProvideSearchCompanyModel(
      SearchCompanyModule instance, SearchCompanyModel model) {
    return instance.provideSearchCompanyModel(model);
  }
}

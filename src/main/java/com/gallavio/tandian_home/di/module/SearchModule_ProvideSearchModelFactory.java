/*
 * Supplies SearchContract.Model by pulling a SearchModel from modelProvider and passing it to the
 * held SearchModule's provideSearchModel. get() does this on every call and rejects a null result.
 * proxyProvideSearchModel takes a module and a model already in hand and skips the null check.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.SearchContract;
import com.gallavio.tandian_home.mvp.model.SearchModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * dagger Module提供者<br>
 */
public final class SearchModule_ProvideSearchModelFactory implements Factory<SearchContract.Model> {
  private final SearchModule module;
  private final Provider<SearchModel> modelProvider;

  public SearchModule_ProvideSearchModelFactory(SearchModule module,
      Provider<SearchModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SearchContract.Model get() {
    // The model provider runs first, then the module; a null from the module throws
    // NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideSearchModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SearchContract.Model> create(SearchModule module,
      Provider<SearchModel> modelProvider) {
    return new SearchModule_ProvideSearchModelFactory(module, modelProvider);
  }

  public static SearchContract.Model proxyProvideSearchModel(SearchModule instance,
      SearchModel model) {
    return instance.provideSearchModel(model);
  }
}

/*
 * Resolves CollectListContract.Model for Dagger. get first pulls a CollectListModel from
 * modelProvider, then passes it through the module's provideCollectListModel, which decides what
 * is bound to the contract type. create builds the factory from a module instance and a provider.
 * proxyProvideCollectListModel makes the same module call with a ready model and skips the null
 * check.
 */
package com.gallavio.tandian_mine.di.module;

import com.gallavio.tandian_mine.mvp.contract.CollectListContract;
import com.gallavio.tandian_mine.mvp.model.CollectListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CollectListModule_ProvideCollectListModelFactory implements Factory<CollectListContract.Model> {
  private final CollectListModule module;

  private final Provider<CollectListModel> modelProvider;

  public CollectListModule_ProvideCollectListModelFactory(CollectListModule module,
      Provider<CollectListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CollectListContract.Model get() {
    // The provider is asked on every get, so any reuse of the model comes from the provider that
    // was passed in, not from this class.
    return Preconditions.checkNotNull(module.provideCollectListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CollectListContract.Model> create(CollectListModule module,
      Provider<CollectListModel> modelProvider) {
    return new CollectListModule_ProvideCollectListModelFactory(module, modelProvider);
  }

  public static CollectListContract.Model proxyProvideCollectListModel(CollectListModule instance, CollectListModel model) {
    return instance.provideCollectListModel(model);
  }
}

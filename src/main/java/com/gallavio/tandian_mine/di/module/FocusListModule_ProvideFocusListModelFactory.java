/*
 * Resolves FocusListContract.Model by pulling a FocusListModel from modelProvider and passing it
 * to the module's provideFocusListModel, which returns it as the contract type. create stores a
 * module and a provider in a new factory. proxyProvideFocusListModel calls the module directly
 * with an existing model and skips the null check.
 */
package com.gallavio.tandian_mine.di.module;

import com.gallavio.tandian_mine.mvp.contract.FocusListContract;
import com.gallavio.tandian_mine.mvp.model.FocusListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class FocusListModule_ProvideFocusListModelFactory implements Factory<FocusListContract.Model> {
  private final FocusListModule module;

  private final Provider<FocusListModel> modelProvider;

  public FocusListModule_ProvideFocusListModelFactory(FocusListModule module,
      Provider<FocusListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public FocusListContract.Model get() {
    // A null from the module throws here rather than being injected.
    return Preconditions.checkNotNull(module.provideFocusListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FocusListContract.Model> create(FocusListModule module,
      Provider<FocusListModel> modelProvider) {
    return new FocusListModule_ProvideFocusListModelFactory(module, modelProvider);
  }

  public static FocusListContract.Model proxyProvideFocusListModel(FocusListModule instance, FocusListModel model) {
    return instance.provideFocusListModel(model);
  }
}

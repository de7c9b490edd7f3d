/*
 * Resolves HomeFocusContract.Model by first getting a HomeFocusModel from the injected provider
 * and then passing it through the module's provideHomeFocusContractModel. The module and provider
 * are fixed at construction, and create is a static wrapper around the constructor.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.HomeFocusContract;
import com.gallavio.tandian_home.mvp.model.HomeFocusModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeFocusModule_ProvideHomeFocusContractModelFactory implements Factory<HomeFocusContract.Model> {
  private final HomeFocusModule module;

  private final Provider<HomeFocusModel> modelProvider;

  public HomeFocusModule_ProvideHomeFocusContractModelFactory(HomeFocusModule module,
      Provider<HomeFocusModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public HomeFocusContract.Model get() {
    // The provider is queried on every get, before the module method runs, and checkNotNull
    // rejects a null result with a NullPointerException.
    return Preconditions.checkNotNull(module.provideHomeFocusContractModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeFocusContract.Model> create(HomeFocusModule module,
      Provider<HomeFocusModel> modelProvider) {
    return new HomeFocusModule_ProvideHomeFocusContractModelFactory(module, modelProvider);
  }

  /**
   * This is for callers that already hold a model, and it skips both the provider and the null
   * check.
   */
  public static HomeFocusContract.Model proxyProvideHomeFocusContractModel(HomeFocusModule instance,
      HomeFocusModel model) {
    return instance.provideHomeFocusContractModel(model);
  }
}

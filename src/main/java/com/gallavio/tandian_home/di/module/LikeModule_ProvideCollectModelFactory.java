/*
 * Resolves LikeContract.Model by taking a LikeModel from the injected provider and passing it to
 * LikeModule.provideCollectModel, which returns it unchanged as the contract type. The module and
 * provider are fixed at construction.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.LikeContract;
import com.gallavio.tandian_home.mvp.model.LikeModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LikeModule_ProvideCollectModelFactory implements Factory<LikeContract.Model> {
  private final LikeModule module;

  private final Provider<LikeModel> modelProvider;

  public LikeModule_ProvideCollectModelFactory(LikeModule module, Provider<LikeModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LikeContract.Model get() {
    // The provider runs first on each get, and a null model makes checkNotNull throw
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideCollectModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LikeContract.Model> create(LikeModule module,
      Provider<LikeModel> modelProvider) {
    return new LikeModule_ProvideCollectModelFactory(module, modelProvider);
  }

  /**
   * A direct call with an existing model, skipping the provider and the null check.
   */
  public static LikeContract.Model proxyProvideCollectModel(LikeModule instance, LikeModel model) {
    return instance.provideCollectModel(model);
  }
}

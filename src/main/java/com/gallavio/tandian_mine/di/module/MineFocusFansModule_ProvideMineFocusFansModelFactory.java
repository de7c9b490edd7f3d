/*
 * Resolves MineFocusFansContract.Model for Dagger. get pulls a MineFocusFansModel from
 * modelProvider and passes it to the module's provideMineFocusFansModel, which returns it under
 * the contract type. create fixes a module and a provider in a new factory.
 * proxyProvideMineFocusFansModel makes the same module call with a model the caller already holds
 * and skips the null check.
 */
package com.gallavio.tandian_mine.di.module;

import com.gallavio.tandian_mine.mvp.contract.MineFocusFansContract;
import com.gallavio.tandian_mine.mvp.model.MineFocusFansModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MineFocusFansModule_ProvideMineFocusFansModelFactory implements Factory<MineFocusFansContract.Model> {
  private final MineFocusFansModule module;

  private final Provider<MineFocusFansModel> modelProvider;

  public MineFocusFansModule_ProvideMineFocusFansModelFactory(MineFocusFansModule module,
      Provider<MineFocusFansModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineFocusFansContract.Model get() {
    // The provider is asked on every call. A null from the module throws with this message instead
    // of being injected.
    return Preconditions.checkNotNull(module.provideMineFocusFansModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineFocusFansContract.Model> create(MineFocusFansModule module,
      Provider<MineFocusFansModel> modelProvider) {
    return new MineFocusFansModule_ProvideMineFocusFansModelFactory(module, modelProvider);
  }

  public static MineFocusFansContract.Model proxyProvideMineFocusFansModel(MineFocusFansModule instance,
      MineFocusFansModel model) {
    return instance.provideMineFocusFansModel(model);
  }
}

/*
 * Dagger Factory for ClassifyChildContract.Model. On each get it asks modelProvider for a
 * ClassifyChildModel, passes it through the module's provide method, which returns it unchanged,
 * and rejects a null result. create wraps a module and a provider in a new factory. The static
 * proxy takes a ready model and skips the check.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.ClassifyChildContract;
import com.gallavio.tandian_home.mvp.model.ClassifyChildModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassifyChildModule_ProvideClassifyChildModelFactory implements Factory<ClassifyChildContract.Model> {
  /**
   * Needed because provideClassifyChildModel is an instance method.
   */
  private final ClassifyChildModule module;
  private final Provider<ClassifyChildModel> modelProvider;

  public ClassifyChildModule_ProvideClassifyChildModelFactory(
      ClassifyChildModule module,
      Provider<ClassifyChildModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClassifyChildContract.Model get() {
    // This factory keeps no instance of its own, so whether each call yields a fresh model depends
    // entirely on modelProvider.
    return Preconditions.checkNotNull(
        module.provideClassifyChildModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassifyChildContract.Model> create(
      ClassifyChildModule module,
      Provider<ClassifyChildModel> modelProvider) {
    return new ClassifyChildModule_ProvideClassifyChildModelFactory(module, modelProvider);
  }

  public static ClassifyChildContract.Model proxyProvideClassifyChildModel(
      ClassifyChildModule instance,
      ClassifyChildModel model) {
    // No null check here, unlike get.
    return instance.provideClassifyChildModel(model);
  }
}

/*
 * Dagger Factory for ClassifyFragmentContract.Model. Each get pulls a ClassifyFragmentModel from
 * modelProvider, passes it through the module's provide method, which returns it unchanged, and
 * throws if the result is null. create builds a new factory around a module and a provider, and
 * the static proxy calls the provide method directly with a ready model.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.ClassifyFragmentContract;
import com.gallavio.tandian_home.mvp.model.ClassifyFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ClassifyFragmentModule_ProvideClassifyFragmentModelFactory implements Factory<ClassifyFragmentContract.Model> {
  /**
   * Required because provideClassifyFragmentModel is an instance method, not a static one.
   */
  private final ClassifyFragmentModule module;
  private final Provider<ClassifyFragmentModel> modelProvider;

  public ClassifyFragmentModule_ProvideClassifyFragmentModelFactory(
      ClassifyFragmentModule module,
      Provider<ClassifyFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ClassifyFragmentContract.Model get() {
    // Whether a new model is produced per call is decided by modelProvider; nothing is cached
    // here.
    return Preconditions.checkNotNull(
        module.provideClassifyFragmentModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassifyFragmentContract.Model> create(
      ClassifyFragmentModule module,
      Provider<ClassifyFragmentModel> modelProvider) {
    return new ClassifyFragmentModule_ProvideClassifyFragmentModelFactory(module, modelProvider);
  }

  public static ClassifyFragmentContract.Model proxyProvideClassifyFragmentModel(
      ClassifyFragmentModule instance,
      ClassifyFragmentModel model) {
    // Unlike get, this path performs no null check.
    return instance.provideClassifyFragmentModel(model);
  }
}

/*
 * Supplies MineFragmentContract.Model by taking a MineFragmentModel from modelProvider and handing
 * it to the held MineFragmentModule, which returns it unchanged. get() runs this on every call and
 * rejects null. proxyProvideMineFragmentModel takes a module and a model directly, bypassing the
 * provider and the null check.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.MineFragmentContract;
import com.gallavio.tandian_home.mvp.model.MineFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * dagger Module提供者<br>
 */
public final class MineFragmentModule_ProvideMineFragmentModelFactory implements Factory<MineFragmentContract.Model> {
  private final MineFragmentModule module;
  private final Provider<MineFragmentModel> modelProvider;

  public MineFragmentModule_ProvideMineFragmentModelFactory(MineFragmentModule module,
      Provider<MineFragmentModel> modelProvider) {
    // Both references are stored as given; get() needs both to be non-null.
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MineFragmentContract.Model get() {
    // Provider first, then module; a null result throws NullPointerException carrying this
    // message.
    return Preconditions.checkNotNull(module.provideMineFragmentModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineFragmentContract.Model> create(MineFragmentModule module,
      Provider<MineFragmentModel> modelProvider) {
    return new MineFragmentModule_ProvideMineFragmentModelFactory(module, modelProvider);
  }

  public static MineFragmentContract.Model proxyProvideMineFragmentModel(MineFragmentModule instance,
      MineFragmentModel model) {
    return instance.provideMineFragmentModel(model);
  }
}

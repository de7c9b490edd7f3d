/*
 * Yields the settings screen's Model. get pulls a SettingModel from the Provider, routes it
 * through SettingModule.provideSettingModel, and throws if that returns null. The constructor and
 * create are two ways to build the same factory.
 */
package com.gallavio.tandian_mine.di.module;

import com.gallavio.tandian_mine.mvp.contract.SettingContract;
import com.gallavio.tandian_mine.mvp.model.SettingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SettingModule_ProvideSettingModelFactory implements Factory<SettingContract.Model> {
  private final SettingModule module;

  /**
   * Queried once per get call; nothing is cached in this class.
   */
  private final Provider<SettingModel> modelProvider;

  public SettingModule_ProvideSettingModelFactory(SettingModule module,
      Provider<SettingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SettingContract.Model get() {
    return Preconditions.checkNotNull(module.provideSettingModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SettingContract.Model> create(SettingModule module,
      Provider<SettingModel> modelProvider) {
    return new SettingModule_ProvideSettingModelFactory(module, modelProvider);
  }

  /** Proxies {@link SettingModule#provideSettingModel(SettingModel)}. */
  public static SettingContract.Model proxyProvideSettingModel(SettingModule instance,
      SettingModel model) {
    // Unlike get, this direct call does no null check on the result.
    return instance.provideSettingModel(model);
  }
}

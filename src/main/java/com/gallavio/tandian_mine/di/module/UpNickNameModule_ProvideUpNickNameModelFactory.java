/*
 * Builds the nickname-update Model. Each get obtains an UpNickNameModel from the Provider, hands
 * it to UpNickNameModule.provideUpNickNameModel, and rejects a null return. The static create
 * wraps construction, and the static proxy calls the module method with a model that is already
 * made.
 */
package com.gallavio.tandian_mine.di.module;

import com.gallavio.tandian_mine.mvp.contract.UpNickNameContract;
import com.gallavio.tandian_mine.mvp.model.UpNickNameModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class UpNickNameModule_ProvideUpNickNameModelFactory implements Factory<UpNickNameContract.Model> {
  private final UpNickNameModule module;

  /**
   * Consulted on every get call, so any reuse of instances depends on this provider.
   */
  private final Provider<UpNickNameModel> modelProvider;

  public UpNickNameModule_ProvideUpNickNameModelFactory(UpNickNameModule module,
      Provider<UpNickNameModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public UpNickNameContract.Model get() {
    return Preconditions.checkNotNull(module.provideUpNickNameModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpNickNameContract.Model> create(UpNickNameModule module,
      Provider<UpNickNameModel> modelProvider) {
    return new UpNickNameModule_ProvideUpNickNameModelFactory(module, modelProvider);
  }

  /** Proxies {@link UpNickNameModule#provideUpNickNameModel(UpNickNameModel)}. */
  public static UpNickNameContract.Model proxyProvideUpNickNameModel(UpNickNameModule instance,
      UpNickNameModel model) {
    // Unlike get, there is no null check here.
    return instance.provideUpNickNameModel(model);
  }
}

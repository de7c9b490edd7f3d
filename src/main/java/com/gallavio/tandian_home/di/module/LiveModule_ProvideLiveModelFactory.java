/*
 * Supplies LiveContract.Model by taking a LiveModel from modelProvider and handing it to the held
 * LiveModule's provideLiveModel, which returns it unchanged. get() repeats this on every call and
 * rejects null. proxyProvideLiveModel does the same with a model already in hand and performs no
 * check.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.LiveContract;
import com.gallavio.tandian_home.mvp.model.LiveModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * dagger Module提供者<br>
 */
public final class LiveModule_ProvideLiveModelFactory implements Factory<LiveContract.Model> {
  private final LiveModule module;
  /**
   * Yields the concrete LiveModel that the module then exposes under the contract interface.
   */
  private final Provider<LiveModel> modelProvider;

  public LiveModule_ProvideLiveModelFactory(LiveModule module, Provider<LiveModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LiveContract.Model get() {
    // The provider is asked first, then the module; a null result raises NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.provideLiveModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveContract.Model> create(LiveModule module,
      Provider<LiveModel> modelProvider) {
    return new LiveModule_ProvideLiveModelFactory(module, modelProvider);
  }

  public static LiveContract.Model proxyProvideLiveModel(LiveModule instance,
      LiveModel model) {
    return instance.provideLiveModel(model);
  }
}

/*
 * Factory that yields SplashsContract.Model by taking a SplashsModel from its provider and passing
 * it through SplashsModule.provideSplashsModel. create builds an instance, and
 * proxyProvideSplashsModel calls the module method directly.
 */
package com.gallavio.tandianapp.di.module;

import com.gallavio.tandianapp.mvp.contract.SplashsContract;
import com.gallavio.tandianapp.mvp.model.SplashsModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SplashsModule_ProvideSplashsModelFactory
    implements Factory<SplashsContract.Model> {
  private final SplashsModule module;

  private final Provider<SplashsModel> modelProvider;

  public SplashsModule_ProvideSplashsModelFactory(
      SplashsModule module, Provider<SplashsModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SplashsContract.Model get() {
    // A null result from the module method becomes a NullPointerException with this message
    // instead of being handed to the caller.
    return Preconditions.checkNotNull(
        module.provideSplashsModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SplashsContract.Model> create(
      SplashsModule module, Provider<SplashsModel> modelProvider) {
    return new SplashsModule_ProvideSplashsModelFactory(module, modelProvider);
  }

  public static SplashsContract.Model proxyProvideSplashsModel(
      SplashsModule instance, SplashsModel model) {
    return instance.provideSplashsModel(model);
  }
}

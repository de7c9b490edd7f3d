/*
 * Resolves LogoutAccountTwoContract.Model for Dagger. get obtains a LogoutAccountTwoModel from
 * modelProvider and hands it to the module's provideLogoutAccountTwoModel, which returns it under
 * the contract type. create ties a module and a provider to a new factory.
 * proxyProvideLogoutAccountTwoModel makes the same module call for a caller that already has the
 * model, without the null check.
 */
package com.gallavio.tandian_mine.di.module;

import com.gallavio.tandian_mine.mvp.contract.LogoutAccountTwoContract;
import com.gallavio.tandian_mine.mvp.model.LogoutAccountTwoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogoutAccountTwoModule_ProvideLogoutAccountTwoModelFactory implements Factory<LogoutAccountTwoContract.Model> {
  private final LogoutAccountTwoModule module;

  private final Provider<LogoutAccountTwoModel> modelProvider;

  public LogoutAccountTwoModule_ProvideLogoutAccountTwoModelFactory(LogoutAccountTwoModule module,
      Provider<LogoutAccountTwoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LogoutAccountTwoContract.Model get() {
    // The provider is asked each time. A null result throws with this message instead of being
    // injected.
    return Preconditions.checkNotNull(module.provideLogoutAccountTwoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LogoutAccountTwoContract.Model> create(LogoutAccountTwoModule module,
      Provider<LogoutAccountTwoModel> modelProvider) {
    return new LogoutAccountTwoModule_ProvideLogoutAccountTwoModelFactory(module, modelProvider);
  }

  public static LogoutAccountTwoContract.Model proxyProvideLogoutAccountTwoModel(LogoutAccountTwoModule instance,
      LogoutAccountTwoModel model) {
    return instance.provideLogoutAccountTwoModel(model);
  }
}

/*
 * Dagger factory that binds SelectInterestContract.Model for the first interest screen. On get it
 * takes a SelectInterestModel from modelProvider, runs it through the module's
 * provideSelectInterestModel, which hands it back unchanged, and throws a NullPointerException if
 * the result is null.
 */
package com.gallavio.tandian_login.di.module;

import com.gallavio.tandian_login.mvp.contract.SelectInterestContract;
import com.gallavio.tandian_login.mvp.model.SelectInterestModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SelectInterestModule_ProvideSelectInterestModelFactory implements Factory<SelectInterestContract.Model> {
  private final SelectInterestModule module;

  /**
   * Asked for a model on every get, so instance reuse depends entirely on this provider.
   */
  private final Provider<SelectInterestModel> modelProvider;

  public SelectInterestModule_ProvideSelectInterestModelFactory(
      SelectInterestModule module, Provider<SelectInterestModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SelectInterestContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSelectInterestModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectInterestContract.Model> create(
      SelectInterestModule module, Provider<SelectInterestModel> modelProvider) {
    return new SelectInterestModule_ProvideSelectInterestModelFactory(module, modelProvider);
  }

  /** Proxies {@link SelectInterestModule#provideSelectInterestModel(SelectInterestModel)}. */
  public static SelectInterestContract.Model proxyProvideSelectInterestModel(
      SelectInterestModule instance, SelectInterestModel model) {
    // Skips both the provider and the null check, because the caller passes the model in.
    return instance.provideSelectInterestModel(model);
  }
}

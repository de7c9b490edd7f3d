/*
 * Resolves the friend list contract Model. get() asks modelProvider for a CircleFriendListModel
 * and passes it through the stored module's provideCircleFriendListModel, which returns the same
 * object. It fails with NullPointerException on a null result. The module and provider are fixed
 * at construction, and no instance is cached here.
 */
package com.gallavio.tandian_circle.di.module;

import com.gallavio.tandian_circle.mvp.contract.CircleFriendListContract;
import com.gallavio.tandian_circle.mvp.model.CircleFriendListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleFriendListModule_ProvideCircleFriendListModelFactory
    implements Factory<CircleFriendListContract.Model> {
  private final CircleFriendListModule module;

  private final Provider<CircleFriendListModel> modelProvider;

  public CircleFriendListModule_ProvideCircleFriendListModelFactory(
      CircleFriendListModule module, Provider<CircleFriendListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CircleFriendListContract.Model get() {
    // The order matters for stack traces: a failure while creating the model comes from
    // modelProvider.get() before the module is called.
    return Preconditions.checkNotNull(
        module.provideCircleFriendListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CircleFriendListContract.Model> create(
      CircleFriendListModule module, Provider<CircleFriendListModel> modelProvider) {
    return new CircleFriendListModule_ProvideCircleFriendListModelFactory(module, modelProvider);
  }

  /** Proxies {@link CircleFriendListModule#provideCircleFriendListModel(CircleFriendListModel)}. */
  public static CircleFriendListContract.Model proxyProvideCircleFriendListModel(
      CircleFriendListModule instance, CircleFriendListModel model) {
    // Bypasses the null check and takes a model the caller already has.
    return instance.provideCircleFriendListModel(model);
  }
}

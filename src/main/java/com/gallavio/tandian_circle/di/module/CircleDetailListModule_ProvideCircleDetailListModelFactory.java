/*
 * Dagger factory that supplies CircleDetailListContract.Model. It takes a CircleDetailListModel
 * from its Provider and hands it to the module's provider method, which returns the same object
 * typed as the contract.
 */
package com.gallavio.tandian_circle.di.module;

import com.gallavio.tandian_circle.mvp.contract.CircleDetailListContract;
import com.gallavio.tandian_circle.mvp.model.CircleDetailListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleDetailListModule_ProvideCircleDetailListModelFactory implements Factory<CircleDetailListContract.Model> {
  private final CircleDetailListModule module;

  private final Provider<CircleDetailListModel> modelProvider;

  public CircleDetailListModule_ProvideCircleDetailListModelFactory(
      CircleDetailListModule module, Provider<CircleDetailListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CircleDetailListContract.Model get() {
    // The model is obtained first, then passed through the module, then null-checked; a null from
    // either step throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.provideCircleDetailListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CircleDetailListContract.Model> create(CircleDetailListModule module,
      Provider<CircleDetailListModel> modelProvider) {
    return new CircleDetailListModule_ProvideCircleDetailListModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link CircleDetailListModule#provideCircleDetailListModel(CircleDetailListModel)}.
   */
  public static CircleDetailListContract.Model proxyProvideCircleDetailListModel(
      CircleDetailListModule instance, CircleDetailListModel model) {
    // Direct call for callers that already hold a model; it bypasses both the Provider and the
    // null check.
    return instance.provideCircleDetailListModel(model);
  }
}

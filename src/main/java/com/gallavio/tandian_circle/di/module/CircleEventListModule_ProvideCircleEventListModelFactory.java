/*
 * Turns a CircleEventListModel provider into the list screen's contract Model. get() pulls a model
 * from modelProvider, routes it through the module's provideCircleEventListModel, which returns it
 * unchanged, and checks the result for null. The factory holds the module and the provider but
 * caches nothing itself, so each call yields a fresh lookup unless something above it caches.
 */
package com.gallavio.tandian_circle.di.module;

import com.gallavio.tandian_circle.mvp.contract.CircleEventListContract;
import com.gallavio.tandian_circle.mvp.model.CircleEventListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleEventListModule_ProvideCircleEventListModelFactory
    implements Factory<CircleEventListContract.Model> {
  private final CircleEventListModule module;

  private final Provider<CircleEventListModel> modelProvider;

  public CircleEventListModule_ProvideCircleEventListModelFactory(
      CircleEventListModule module, Provider<CircleEventListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CircleEventListContract.Model get() {
    // modelProvider.get() runs first, so a failure while building the model surfaces here before
    // the module method is reached.
    return Preconditions.checkNotNull(
        module.provideCircleEventListModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CircleEventListContract.Model> create(
      CircleEventListModule module, Provider<CircleEventListModel> modelProvider) {
    return new CircleEventListModule_ProvideCircleEventListModelFactory(module, modelProvider);
  }

  /** Proxies {@link CircleEventListModule#provideCircleEventListModel(CircleEventListModel)}. */
  public static CircleEventListContract.Model proxyProvideCircleEventListModel(
      CircleEventListModule instance, CircleEventListModel model) {
    // Direct route for callers that already hold a model; no null check is applied.
    return instance.provideCircleEventListModel(model);
  }
}

/*
 * Produces the circle fragment's contract Model. get() takes a CircleFragmentModel from
 * modelProvider and hands it to the stored module's provideCircleFragmentModel, which returns it
 * unchanged. It then throws NullPointerException if the result is null. Nothing is cached in this
 * class, so each get() yields whatever the provider returns.
 */
package com.gallavio.tandian_circle.di.module;

import com.gallavio.tandian_circle.mvp.contract.CircleFragmentContract;
import com.gallavio.tandian_circle.mvp.model.CircleFragmentModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleFragmentModule_ProvideCircleFragmentModelFactory
    implements Factory<CircleFragmentContract.Model> {
  private final CircleFragmentModule module;

  private final Provider<CircleFragmentModel> modelProvider;

  public CircleFragmentModule_ProvideCircleFragmentModelFactory(
      CircleFragmentModule module, Provider<CircleFragmentModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CircleFragmentContract.Model get() {
    // The provider is called before the module method, so an error while building the model
    // surfaces from this line.
    return Preconditions.checkNotNull(
        module.provideCircleFragmentModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CircleFragmentContract.Model> create(
      CircleFragmentModule module, Provider<CircleFragmentModel> modelProvider) {
    return new CircleFragmentModule_ProvideCircleFragmentModelFactory(module, modelProvider);
  }

  /** Proxies {@link CircleFragmentModule#provideCircleFragmentModel(CircleFragmentModel)}. */
  public static CircleFragmentContract.Model proxyProvideCircleFragmentModel(
      CircleFragmentModule instance, CircleFragmentModel model) {
    // Takes a ready model and skips the null check done in get().
    return instance.provideCircleFragmentModel(model);
  }
}

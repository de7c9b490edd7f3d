/*
 * Supplies the circle-detail contract's Model by asking a CircleDetailModel provider for an
 * instance and passing it through the module's provideCircleDetailModel method. The constructor
 * and create() only store the module and the provider. get() does the whole lookup again on each
 * call and caches nothing, so any reuse has to come from whatever holds this factory.
 */
package com.gallavio.tandian_circle.di.module;

import com.gallavio.tandian_circle.mvp.contract.CircleDetailContract;
import com.gallavio.tandian_circle.mvp.model.CircleDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CircleDetailModule_ProvideCircleDetailModelFactory
    implements Factory<CircleDetailContract.Model> {
  private final CircleDetailModule module;

  private final Provider<CircleDetailModel> modelProvider;

  public CircleDetailModule_ProvideCircleDetailModelFactory(
      CircleDetailModule module, Provider<CircleDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CircleDetailContract.Model get() {
    // A null from the module method raises NullPointerException with the message below, instead of
    // handing null to the injection site.
    return Preconditions.checkNotNull(
        module.provideCircleDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CircleDetailContract.Model> create(
      CircleDetailModule module, Provider<CircleDetailModel> modelProvider) {
    return new CircleDetailModule_ProvideCircleDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link CircleDetailModule#provideCircleDetailModel(CircleDetailModel)}. */
  public static CircleDetailContract.Model proxyProvideCircleDetailModel(
      CircleDetailModule instance, CircleDetailModel model) {
    // Takes a model the caller already holds and skips the null check that get() applies.
    return instance.provideCircleDetailModel(model);
  }
}

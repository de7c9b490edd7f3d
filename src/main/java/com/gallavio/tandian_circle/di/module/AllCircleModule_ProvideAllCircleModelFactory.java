/*
 * Dagger factory providing AllCircleContract.Model. It pulls an AllCircleModel from its Provider
 * and passes it through the module's provider method, which returns it unchanged.
 */
package com.gallavio.tandian_circle.di.module;

import com.gallavio.tandian_circle.mvp.contract.AllCircleContract;
import com.gallavio.tandian_circle.mvp.model.AllCircleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllCircleModule_ProvideAllCircleModelFactory implements Factory<AllCircleContract.Model> {
  private final AllCircleModule module;

  private final Provider<AllCircleModel> modelProvider;

  public AllCircleModule_ProvideAllCircleModelFactory(AllCircleModule module,
      Provider<AllCircleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public AllCircleContract.Model get() {
    // There is one provider lookup per call, and whether that yields a new or a shared model is
    // left to that provider. A null model throws NullPointerException carrying the message here.
    return Preconditions.checkNotNull(module.provideAllCircleModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<AllCircleContract.Model> create(AllCircleModule module,
      Provider<AllCircleModel> modelProvider) {
    return new AllCircleModule_ProvideAllCircleModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link AllCircleModule#provideAllCircleModel(AllCircleModel)}.
   */
  public static AllCircleContract.Model proxyProvideAllCircleModel(AllCircleModule instance,
      AllCircleModel model) {
    // Calls the module directly, without the null check that get() applies.
    return instance.provideAllCircleModel(model);
  }
}

/*
 * Provides the create-circle contract Model. get() obtains a CreateCircleModel from modelProvider
 * and sends it through the stored module's provideCreateCircleModel, which returns it unchanged.
 * It throws NullPointerException if the outcome is null. The class stores its two collaborators
 * and caches no result.
 */
package com.gallavio.tandian_circle.di.module;

import com.gallavio.tandian_circle.mvp.contract.CreateCircleContract;
import com.gallavio.tandian_circle.mvp.model.CreateCircleModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateCircleModule_ProvideCreateCircleModelFactory
    implements Factory<CreateCircleContract.Model> {
  private final CreateCircleModule module;

  private final Provider<CreateCircleModel> modelProvider;

  public CreateCircleModule_ProvideCreateCircleModelFactory(
      CreateCircleModule module, Provider<CreateCircleModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CreateCircleContract.Model get() {
    // Because the provider runs first, errors from building the model appear here before the
    // module method is invoked.
    return Preconditions.checkNotNull(
        module.provideCreateCircleModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateCircleContract.Model> create(
      CreateCircleModule module, Provider<CreateCircleModel> modelProvider) {
    return new CreateCircleModule_ProvideCreateCircleModelFactory(module, modelProvider);
  }

  /** Proxies {@link CreateCircleModule#provideCreateCircleModel(CreateCircleModel)}. */
  public static CreateCircleContract.Model proxyProvideCreateCircleModel(
      CreateCircleModule instance, CreateCircleModel model) {
    // Skips the null check that get() performs.
    return instance.provideCreateCircleModel(model);
  }
}

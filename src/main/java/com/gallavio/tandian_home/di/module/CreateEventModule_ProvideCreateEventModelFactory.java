/*
 * Dagger Factory for CreateEventContract.Model. Each get requests a CreateEventModel from
 * modelProvider, runs it through the module's provide method, which returns it as is, and rejects
 * null. create makes a new factory for a module and a provider, while the static proxy invokes the
 * provide method directly.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.CreateEventContract;
import com.gallavio.tandian_home.mvp.model.CreateEventModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CreateEventModule_ProvideCreateEventModelFactory implements Factory<CreateEventContract.Model> {
  /**
   * Kept because provideCreateEventModel must be called on a module instance.
   */
  private final CreateEventModule module;
  private final Provider<CreateEventModel> modelProvider;

  public CreateEventModule_ProvideCreateEventModelFactory(CreateEventModule module,
      Provider<CreateEventModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CreateEventContract.Model get() {
    // Fresh or shared models depend on modelProvider, since the factory holds none itself.
    return Preconditions.checkNotNull(
        module.provideCreateEventModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CreateEventContract.Model> create(
      CreateEventModule module,
      Provider<CreateEventModel> modelProvider) {
    return new CreateEventModule_ProvideCreateEventModelFactory(module, modelProvider);
  }

  public static CreateEventContract.Model proxyProvideCreateEventModel(
      CreateEventModule instance,
      CreateEventModel model) {
    // No null check on this path.
    return instance.provideCreateEventModel(model);
  }
}

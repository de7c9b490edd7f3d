/*
 * Supplies PublishImageContract.Model by taking a PublishImageModel from modelProvider and passing
 * it to the held PublishImageModule, which returns it unchanged. get() repeats this on every call
 * and rejects null. proxyProvidePublishImageModel takes the module and the model directly,
 * skipping both the provider and the null check.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.PublishImageContract;
import com.gallavio.tandian_home.mvp.model.PublishImageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

/**
 * dagger Module提供者<br>
 */
public final class PublishImageModule_ProvidePublishImageModelFactory implements Factory<PublishImageContract.Model> {
  private final PublishImageModule module;
  private final Provider<PublishImageModel> modelProvider;

  public PublishImageModule_ProvidePublishImageModelFactory(PublishImageModule module,
      Provider<PublishImageModel> modelProvider) {
    this.module = module;
    // Both references are kept as given; get() needs both to be non-null.
    this.modelProvider = modelProvider;
  }

  @Override
  public PublishImageContract.Model get() {
    // The provider is called before the module; a null result throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(module.providePublishImageModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PublishImageContract.Model> create(PublishImageModule module,
      Provider<PublishImageModel> modelProvider) {
    return new PublishImageModule_ProvidePublishImageModelFactory(module, modelProvider);
  }

  public static PublishImageContract.Model proxyProvidePublishImageModel(PublishImageModule instance,
      PublishImageModel model) {
    return instance.providePublishImageModel(model);
  }
}

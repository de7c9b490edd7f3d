/*
 * Resolves ImageTextDetailContract.Model by getting an ImageTextDetailModel from the injected
 * provider and passing it through the module's provideImageTextDetailModel, which hands back the
 * same object as the contract type. The module and provider are captured once at construction.
 * create is equivalent to the constructor, and the proxy is for callers that already hold a model.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.ImageTextDetailContract;
import com.gallavio.tandian_home.mvp.model.ImageTextDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ImageTextDetailModule_ProvideImageTextDetailModelFactory implements Factory<ImageTextDetailContract.Model> {
  private final ImageTextDetailModule module;

  private final Provider<ImageTextDetailModel> modelProvider;

  public ImageTextDetailModule_ProvideImageTextDetailModelFactory(ImageTextDetailModule module,
      Provider<ImageTextDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ImageTextDetailContract.Model get() {
    // Each get queries the provider first and then the module, and a null model is rejected with
    // NullPointerException.
    return Preconditions.checkNotNull(module.provideImageTextDetailModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageTextDetailContract.Model> create(
      ImageTextDetailModule module, Provider<ImageTextDetailModel> modelProvider) {
    return new ImageTextDetailModule_ProvideImageTextDetailModelFactory(module, modelProvider);
  }

  public static ImageTextDetailContract.Model proxyProvideImageTextDetailModel(
      ImageTextDetailModule instance, ImageTextDetailModel model) {
    return instance.provideImageTextDetailModel(model);
  }
}

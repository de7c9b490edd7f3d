/*
 * Supplies ImageTextDetailContract.View from the view stored in an ImageTextDetailModule. get
 * calls provideImageTextDetailView and rejects null, and the static proxy calls it without that
 * check.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.ImageTextDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ImageTextDetailModule_ProvideImageTextDetailViewFactory implements Factory<ImageTextDetailContract.View> {
  private final ImageTextDetailModule module;

  public ImageTextDetailModule_ProvideImageTextDetailViewFactory(ImageTextDetailModule module) {
    this.module = module;
  }

  @Override
  public ImageTextDetailContract.View get() {
    // The module returns its constructor argument, so a module built with a null view throws
    // NullPointerException here.
    return Preconditions.checkNotNull(module.provideImageTextDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ImageTextDetailContract.View> create(
      ImageTextDetailModule module) {
    return new ImageTextDetailModule_ProvideImageTextDetailViewFactory(module);
  }

  public static ImageTextDetailContract.View proxyProvideImageTextDetailView(
      ImageTextDetailModule instance) {
    return instance.provideImageTextDetailView();
  }
}

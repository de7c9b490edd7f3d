/*
 * Returns the PublishImageContract.View that a PublishImageModule was built with. get() asks the
 * module each call and rejects null. The proxy calls providePublishImageView directly with no
 * check, so a null view passes through it unchanged.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.PublishImageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * dagger Module提供者<br>
 */
public final class PublishImageModule_ProvidePublishImageViewFactory implements Factory<PublishImageContract.View> {
  private final PublishImageModule module;

  public PublishImageModule_ProvidePublishImageViewFactory(PublishImageModule module) {
    this.module = module;
  }

  @Override
  public PublishImageContract.View get() {
    // A module built with a null view makes this throw NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(module.providePublishImageView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<PublishImageContract.View> create(PublishImageModule module) {
    return new PublishImageModule_ProvidePublishImageViewFactory(module);
  }

  public static PublishImageContract.View proxyProvidePublishImageView(PublishImageModule instance) {
    return instance.providePublishImageView();
  }
}

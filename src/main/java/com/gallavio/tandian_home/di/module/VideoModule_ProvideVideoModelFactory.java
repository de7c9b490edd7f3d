/*
 * Resolves the VideoContract.Model binding. get() first obtains a VideoModel from the Provider,
 * then passes it through VideoModule's instance method provideVideoModel, so the module object
 * must be kept. A null result is turned into a NullPointerException with the message below.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.VideoContract;
import com.gallavio.tandian_home.mvp.model.VideoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoModule_ProvideVideoModelFactory implements Factory<VideoContract.Model> {
  private final VideoModule module;

  private final Provider<VideoModel> modelProvider;

  public VideoModule_ProvideVideoModelFactory(
      VideoModule module, Provider<VideoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public VideoContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideVideoModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoContract.Model> create(
      VideoModule module, Provider<VideoModel> modelProvider) {
    return new VideoModule_ProvideVideoModelFactory(module, modelProvider);
  }

  /** Proxies {@link VideoModule#provideVideoModel(VideoModel)}. */
  public static VideoContract.Model proxyProvideVideoModel(
      VideoModule instance, VideoModel model) {
    return instance.provideVideoModel(model);
  }
}

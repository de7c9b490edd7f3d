/*
 * Supplies the VideoContract.View binding by calling provideVideo on the VideoModule it was
 * created with. Each get() delegates to that module and rejects a null result with a
 * NullPointerException carrying the message below.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.VideoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoModule_ProvideVideoFactory implements Factory<VideoContract.View> {
  private final VideoModule module;

  public VideoModule_ProvideVideoFactory(VideoModule module) {
    this.module = module;
  }

  @Override
  public VideoContract.View get() {
    return Preconditions.checkNotNull(
        module.provideVideo(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoContract.View> create(VideoModule module) {
    return new VideoModule_ProvideVideoFactory(module);
  }

  /** Proxies {@link VideoModule#provideVideo()}. */
  public static VideoContract.View proxyProvideVideo(VideoModule instance) {
    return instance.provideVideo();
  }
}

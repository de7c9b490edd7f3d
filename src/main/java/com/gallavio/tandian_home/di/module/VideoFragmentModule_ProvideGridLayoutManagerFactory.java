/*
 * Builds the video-list GridLayoutManager for Dagger. get() resolves the View from its Provider
 * and passes it into VideoFragmentModule's static provider method. The method is static, so only
 * the View Provider is stored and no module instance is needed. Each get() resolves the View again
 * and builds a new manager. A null result fails with a NullPointerException carrying the message
 * below.
 */
package com.gallavio.tandian_home.di.module;

import android.support.v7.widget.GridLayoutManager;

import com.gallavio.tandian_home.mvp.contract.VideoFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class VideoFragmentModule_ProvideGridLayoutManagerFactory
    implements Factory<GridLayoutManager> {
  private final Provider<VideoFragmentContract.View> viewProvider;

  public VideoFragmentModule_ProvideGridLayoutManagerFactory(
      Provider<VideoFragmentContract.View> viewProvider) {
    this.viewProvider = viewProvider;
  }

  @Override
  public GridLayoutManager get() {
    return Preconditions.checkNotNull(
        VideoFragmentModule.provideGridLayoutManager(viewProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<GridLayoutManager> create(
      Provider<VideoFragmentContract.View> viewProvider) {
    return new VideoFragmentModule_ProvideGridLayoutManagerFactory(viewProvider);
  }

  /** Proxies {@link VideoFragmentModule#provideGridLayoutManager(VideoFragmentContract.View)}. */
  public static GridLayoutManager proxyProvideGridLayoutManager(VideoFragmentContract.View view) {
    return VideoFragmentModule.provideGridLayoutManager(view);
  }
}

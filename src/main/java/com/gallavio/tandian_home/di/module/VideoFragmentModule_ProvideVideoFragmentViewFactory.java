/*
 * Returns the View held by the VideoFragmentModule by calling the module's instance method on
 * every get(). The module returns its constructor argument unchanged. So a module built with a
 * null View makes get() throw a NullPointerException here, where the binding is first resolved.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.VideoFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoFragmentModule_ProvideVideoFragmentViewFactory
    implements Factory<VideoFragmentContract.View> {
  private final VideoFragmentModule module;

  public VideoFragmentModule_ProvideVideoFragmentViewFactory(VideoFragmentModule module) {
    this.module = module;
  }

  @Override
  public VideoFragmentContract.View get() {
    return Preconditions.checkNotNull(
        module.provideVideoFragmentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoFragmentContract.View> create(VideoFragmentModule module) {
    return new VideoFragmentModule_ProvideVideoFragmentViewFactory(module);
  }

  /** Proxies {@link VideoFragmentModule#provideVideoFragmentView()}. */
  public static VideoFragmentContract.View proxyProvideVideoFragmentView(
      VideoFragmentModule instance) {
    return instance.provideVideoFragmentView();
  }
}

/*
 * Supplies VideoFragmentAdapter instances through one shared factory. The module method is static
 * and takes no inputs. Each get() still builds a new adapter, and a null result is rejected with a
 * NullPointerException carrying the message below.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.ui.adapter.VideoFragmentAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class VideoFragmentModule_ProvideVideoFragmentAdapterFactory
    implements Factory<VideoFragmentAdapter> {
  /**
   * The factory keeps no state, so this single object is returned from every create() call.
   */
  private static final VideoFragmentModule_ProvideVideoFragmentAdapterFactory INSTANCE =
      new VideoFragmentModule_ProvideVideoFragmentAdapterFactory();

  @Override
  public VideoFragmentAdapter get() {
    return Preconditions.checkNotNull(
        VideoFragmentModule.provideVideoFragmentAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<VideoFragmentAdapter> create() {
    return INSTANCE;
  }

  /** Proxies {@link VideoFragmentModule#provideVideoFragmentAdapter()}. */
  public static VideoFragmentAdapter proxyProvideVideoFragmentAdapter() {
    return VideoFragmentModule.provideVideoFragmentAdapter();
  }
}

/*
 * Supplies ShareMoreAdapter through the static ShareMoreModule.provideShareMoreAdapter. The
 * factory holds no state, so create always returns the one shared INSTANCE.
 */
package com.gallavio.tandian_message.di.module;

import com.gallavio.tandian_message.mvp.ui.adapter.ShareMoreAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareMoreModule_ProvideShareMoreAdapterFactory implements Factory<ShareMoreAdapter> {
  private static final ShareMoreModule_ProvideShareMoreAdapterFactory INSTANCE = new ShareMoreModule_ProvideShareMoreAdapterFactory();

  @Override
  public ShareMoreAdapter get() {
    // Sharing the factory does not share the adapter: every get() builds a new adapter through the
    // module method.
    return Preconditions.checkNotNull(ShareMoreModule.provideShareMoreAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareMoreAdapter> create() {
    return INSTANCE;
  }

  /** Proxies {@link ShareMoreModule#provideShareMoreAdapter()}. */
  public static ShareMoreAdapter proxyProvideShareMoreAdapter() {
    return ShareMoreModule.provideShareMoreAdapter();
  }
}

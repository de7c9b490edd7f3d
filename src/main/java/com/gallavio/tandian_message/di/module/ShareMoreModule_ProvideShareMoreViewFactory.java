/*
 * Lets Dagger inject the share-more view by returning, on each get(), the view a ShareMoreModule
 * was constructed with. create and the proxy give the same access by hand.
 */
package com.gallavio.tandian_message.di.module;

import com.gallavio.tandian_message.mvp.contract.ShareMoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ShareMoreModule_ProvideShareMoreViewFactory implements Factory<ShareMoreContract.View> {
  private final ShareMoreModule module;

  public ShareMoreModule_ProvideShareMoreViewFactory(ShareMoreModule module) {
    this.module = module;
  }

  @Override
  public ShareMoreContract.View get() {
    // A module built with a null view makes this throw NullPointerException.
    return Preconditions.checkNotNull(module.provideShareMoreView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ShareMoreContract.View> create(ShareMoreModule module) {
    return new ShareMoreModule_ProvideShareMoreViewFactory(module);
  }

  /** Proxies {@link ShareMoreModule#provideShareMoreView()}. */
  public static ShareMoreContract.View proxyProvideShareMoreView(ShareMoreModule instance) {
    return instance.provideShareMoreView();
  }
}

/*
 * Returns the LiveContract.View stored in a LiveModule. get() asks the module each call and
 * rejects null, while the proxy calls provideLiveView directly without checking.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.LiveContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * dagger Module提供者<br>
 */
public final class LiveModule_ProvideLiveViewFactory implements Factory<LiveContract.View> {
  private final LiveModule module;

  public LiveModule_ProvideLiveViewFactory(LiveModule module) {
    this.module = module;
  }

  @Override
  public LiveContract.View get() {
    // If the module was built with a null view, this throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(module.provideLiveView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LiveContract.View> create(LiveModule module) {
    return new LiveModule_ProvideLiveViewFactory(module);
  }

  public static LiveContract.View proxyProvideLiveView(LiveModule instance) {
    return instance.provideLiveView();
  }
}

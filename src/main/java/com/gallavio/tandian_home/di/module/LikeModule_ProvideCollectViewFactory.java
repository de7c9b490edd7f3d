/*
 * Supplies the LikeContract.View held by a LikeModule instance. get() asks the module on every
 * call and rejects a null result, while proxyProvideCollectView calls the module directly with no
 * null check.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.LikeContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * dagger Module提供者<br>
 */
public final class LikeModule_ProvideCollectViewFactory implements Factory<LikeContract.View> {
  private final LikeModule module;

  public LikeModule_ProvideCollectViewFactory(LikeModule module) {
    this.module = module;
  }

  @Override
  public LikeContract.View get() {
    // A null from the module throws NullPointerException carrying this message rather than passing
    // null to dependents.
    return Preconditions.checkNotNull(module.provideCollectView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LikeContract.View> create(LikeModule module) {
    return new LikeModule_ProvideCollectViewFactory(module);
  }

  public static LikeContract.View proxyProvideCollectView(LikeModule instance) {
    return instance.provideCollectView();
  }
}

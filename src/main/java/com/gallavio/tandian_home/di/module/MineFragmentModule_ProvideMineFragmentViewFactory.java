/*
 * Returns the MineFragmentContract.View stored in a MineFragmentModule. get() asks the module each
 * call and rejects null. proxyProvideMineFragmentView calls the module directly and performs no
 * check, so a null view passes through it.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.MineFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * dagger Module提供者<br>
 */
public final class MineFragmentModule_ProvideMineFragmentViewFactory implements Factory<MineFragmentContract.View> {
  private final MineFragmentModule module;

  public MineFragmentModule_ProvideMineFragmentViewFactory(MineFragmentModule module) {
    this.module = module;
  }

  @Override
  public MineFragmentContract.View get() {
    // If the module was given a null view, this throws NullPointerException with the message
    // below.
    return Preconditions.checkNotNull(module.provideMineFragmentView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineFragmentContract.View> create(MineFragmentModule module) {
    return new MineFragmentModule_ProvideMineFragmentViewFactory(module);
  }

  public static MineFragmentContract.View proxyProvideMineFragmentView(MineFragmentModule instance) {
    return instance.provideMineFragmentView();
  }
}

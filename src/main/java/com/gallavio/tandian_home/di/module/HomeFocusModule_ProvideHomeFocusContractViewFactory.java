/*
 * Hands the view held by a HomeFocusModule instance to Dagger. get forwards to
 * provideHomeFocusContractView and rejects null, while the static proxy makes the same call
 * without the check.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.HomeFocusContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeFocusModule_ProvideHomeFocusContractViewFactory implements Factory<HomeFocusContract.View> {
  private final HomeFocusModule module;

  public HomeFocusModule_ProvideHomeFocusContractViewFactory(HomeFocusModule module) {
    this.module = module;
  }

  @Override
  public HomeFocusContract.View get() {
    // The module is captured once, so every get reads from that same instance, and a null result
    // throws NullPointerException with the given message.
    return Preconditions.checkNotNull(module.provideHomeFocusContractView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<HomeFocusContract.View> create(HomeFocusModule module) {
    return new HomeFocusModule_ProvideHomeFocusContractViewFactory(module);
  }

  public static HomeFocusContract.View proxyProvideHomeFocusContractView(HomeFocusModule instance) {
    return instance.provideHomeFocusContractView();
  }
}

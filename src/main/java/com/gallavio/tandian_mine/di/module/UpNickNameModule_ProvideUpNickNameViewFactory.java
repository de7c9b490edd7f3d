/*
 * Returns the nickname-update View held by an UpNickNameModule, and get checks on each call that
 * it is not null.
 */
package com.gallavio.tandian_mine.di.module;

import com.gallavio.tandian_mine.mvp.contract.UpNickNameContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class UpNickNameModule_ProvideUpNickNameViewFactory implements Factory<UpNickNameContract.View> {
  private final UpNickNameModule module;

  public UpNickNameModule_ProvideUpNickNameViewFactory(UpNickNameModule module) {
    this.module = module;
  }

  @Override
  public UpNickNameContract.View get() {
    // If the module was created with a null view, this throws NullPointerException with the given
    // message.
    return Preconditions.checkNotNull(module.provideUpNickNameView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UpNickNameContract.View> create(UpNickNameModule module) {
    return new UpNickNameModule_ProvideUpNickNameViewFactory(module);
  }

  /** Proxies {@link UpNickNameModule#provideUpNickNameView()}. */
  public static UpNickNameContract.View proxyProvideUpNickNameView(UpNickNameModule instance) {
    // Returns whatever the module holds, null included.
    return instance.provideUpNickNameView();
  }
}

/*
 * Hands Dagger the LikePeopleContract.View that a LikePeopleModule instance provides. get() asks
 * the module afresh on every call, while create and the static proxy let other generated code
 * reach the same binding.
 */
package com.gallavio.tandian_message.di.module;

import com.gallavio.tandian_message.mvp.contract.LikePeopleContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LikePeopleModule_ProvideCollectPeopleViewFactory implements Factory<LikePeopleContract.View> {
  private final LikePeopleModule module;

  public LikePeopleModule_ProvideCollectPeopleViewFactory(LikePeopleModule module) {
    this.module = module;
  }

  @Override
  public LikePeopleContract.View get() {
    // A null from the module becomes a NullPointerException with this message, because the binding
    // is not declared @Nullable.
    return Preconditions.checkNotNull(module.provideCollectPeopleView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LikePeopleContract.View> create(LikePeopleModule module) {
    return new LikePeopleModule_ProvideCollectPeopleViewFactory(module);
  }

  /** Proxies {@link LikePeopleModule#provideCollectPeopleView()}. */
  public static LikePeopleContract.View proxyProvideCollectPeopleView(LikePeopleModule instance) {
    return instance.provideCollectPeopleView();
  }
}

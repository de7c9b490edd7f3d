/*
 * Stateless Dagger factory for SelectInterestAdapter2. The provider is static and takes no inputs,
 * so create hands back the one shared INSTANCE, while each get builds a new adapter and checks
 * that it is not null.
 */
package com.gallavio.tandian_login.di.module;

import com.gallavio.tandian_login.mvp.ui.adapter.SelectInterestAdapter2;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectInterestModule2_ProvideSelectInterestAdapter2Factory implements Factory<SelectInterestAdapter2> {
  private static final SelectInterestModule2_ProvideSelectInterestAdapter2Factory INSTANCE = new SelectInterestModule2_ProvideSelectInterestAdapter2Factory();

  @Override
  public SelectInterestAdapter2 get() {
    return Preconditions.checkNotNull(
        SelectInterestModule2.provideSelectInterestAdapter2(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectInterestAdapter2> create() {
    // Sharing the factory is harmless because it holds no state, and the adapters it builds are
    // not shared.
    return INSTANCE;
  }

  /** Proxies {@link SelectInterestModule2#provideSelectInterestAdapter2()}. */
  public static SelectInterestAdapter2 proxyProvideSelectInterestAdapter2() {
    return SelectInterestModule2.provideSelectInterestAdapter2();
  }
}

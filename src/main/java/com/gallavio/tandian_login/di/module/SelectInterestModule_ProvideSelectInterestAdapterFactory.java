/*
 * Stateless Dagger factory for SelectInterestAdapter. The static provider needs no module or
 * inputs, so create returns the one shared INSTANCE, while each get builds a fresh adapter and
 * checks that it is not null.
 */
package com.gallavio.tandian_login.di.module;

import com.gallavio.tandian_login.mvp.ui.adapter.SelectInterestAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class SelectInterestModule_ProvideSelectInterestAdapterFactory implements Factory<SelectInterestAdapter> {
  private static final SelectInterestModule_ProvideSelectInterestAdapterFactory INSTANCE = new SelectInterestModule_ProvideSelectInterestAdapterFactory();

  @Override
  public SelectInterestAdapter get() {
    return Preconditions.checkNotNull(
        SelectInterestModule.provideSelectInterestAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SelectInterestAdapter> create() {
    // Returning the shared factory is harmless because it holds no state, and the adapters it
    // builds are not shared.
    return INSTANCE;
  }

  /** Proxies {@link SelectInterestModule#provideSelectInterestAdapter()}. */
  public static SelectInterestAdapter proxyProvideSelectInterestAdapter() {
    return SelectInterestModule.provideSelectInterestAdapter();
  }
}

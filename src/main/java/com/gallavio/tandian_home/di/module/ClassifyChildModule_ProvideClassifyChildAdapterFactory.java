/*
 * Dagger Factory that builds a new ClassifyChildAdapter on every get by calling the module's
 * static provider. It holds no module and no state, so one static INSTANCE serves every caller of
 * create.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.ui.adapter.ClassifyChildAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassifyChildModule_ProvideClassifyChildAdapterFactory implements Factory<ClassifyChildAdapter> {
  private static final ClassifyChildModule_ProvideClassifyChildAdapterFactory INSTANCE = new ClassifyChildModule_ProvideClassifyChildAdapterFactory();

  @Override
  public ClassifyChildAdapter get() {
    // Throws a NullPointerException with the message below if the provider ever returns null,
    // because the method is not marked @Nullable.
    return Preconditions.checkNotNull(
        ClassifyChildModule.provideClassifyChildAdapter(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassifyChildAdapter> create() {
    return INSTANCE;
  }

  /**
   * Calls the provider directly and skips the null check done in get.
   */
  public static ClassifyChildAdapter proxyProvideClassifyChildAdapter() {
    return ClassifyChildModule.provideClassifyChildAdapter();
  }
}

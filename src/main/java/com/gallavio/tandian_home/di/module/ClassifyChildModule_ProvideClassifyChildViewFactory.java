/*
 * Dagger Factory that returns the ClassifyChildContract.View held by the given
 * ClassifyChildModule. Every get therefore yields the same object the module was built with.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.ClassifyChildContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassifyChildModule_ProvideClassifyChildViewFactory implements Factory<ClassifyChildContract.View> {
  private final ClassifyChildModule module;

  public ClassifyChildModule_ProvideClassifyChildViewFactory(ClassifyChildModule module) {
    this.module = module;
  }

  @Override
  public ClassifyChildContract.View get() {
    // A module built with a null view makes this throw a NullPointerException carrying the message
    // below.
    return Preconditions.checkNotNull(
        module.provideClassifyChildView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassifyChildContract.View> create(ClassifyChildModule module) {
    return new ClassifyChildModule_ProvideClassifyChildViewFactory(module);
  }

  /**
   * Reads the view straight from the module, with no null check.
   */
  public static ClassifyChildContract.View proxyProvideClassifyChildView(
      ClassifyChildModule instance) {
    return instance.provideClassifyChildView();
  }
}

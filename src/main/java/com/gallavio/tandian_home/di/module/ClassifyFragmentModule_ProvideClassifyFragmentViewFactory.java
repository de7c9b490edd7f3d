/*
 * Dagger Factory that returns the ClassifyFragmentContract.View stored in the given
 * ClassifyFragmentModule, so each get yields the same view reference.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.ClassifyFragmentContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ClassifyFragmentModule_ProvideClassifyFragmentViewFactory implements Factory<ClassifyFragmentContract.View> {
  private final ClassifyFragmentModule module;

  public ClassifyFragmentModule_ProvideClassifyFragmentViewFactory(ClassifyFragmentModule module) {
    this.module = module;
  }

  @Override
  public ClassifyFragmentContract.View get() {
    // Throws a NullPointerException with the message below if the module holds a null view.
    return Preconditions.checkNotNull(
        module.provideClassifyFragmentView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ClassifyFragmentContract.View> create(ClassifyFragmentModule module) {
    return new ClassifyFragmentModule_ProvideClassifyFragmentViewFactory(module);
  }

  /**
   * Direct call to the module's provide method without the null check.
   */
  public static ClassifyFragmentContract.View proxyProvideClassifyFragmentView(
      ClassifyFragmentModule instance) {
    return instance.provideClassifyFragmentView();
  }
}

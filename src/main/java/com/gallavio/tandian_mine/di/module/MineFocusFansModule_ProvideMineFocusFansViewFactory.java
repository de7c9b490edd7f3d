/*
 * Exposes MineFocusFansContract.View to Dagger by calling provideMineFocusFansView on the module
 * passed to create. Since that module stores its view once in its constructor, each get returns
 * the same object.
 */
package com.gallavio.tandian_mine.di.module;

import com.gallavio.tandian_mine.mvp.contract.MineFocusFansContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MineFocusFansModule_ProvideMineFocusFansViewFactory implements Factory<MineFocusFansContract.View> {
  private final MineFocusFansModule module;

  public MineFocusFansModule_ProvideMineFocusFansViewFactory(MineFocusFansModule module) {
    this.module = module;
  }

  @Override
  public MineFocusFansContract.View get() {
    // Throws with this message when the module holds a null view, so null is never injected.
    return Preconditions.checkNotNull(module.provideMineFocusFansView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MineFocusFansContract.View> create(MineFocusFansModule module) {
    return new MineFocusFansModule_ProvideMineFocusFansViewFactory(module);
  }

  public static MineFocusFansContract.View proxyProvideMineFocusFansView(MineFocusFansModule instance) {
    return instance.provideMineFocusFansView();
  }
}

/*
 * Supplies EditIntroContract.View by asking the held EditIntroModule for the view it was
 * constructed with. Each get repeats that call, and create returns a fresh factory for each
 * module.
 */
package com.gallavio.tandian_mine.di.module;

import com.gallavio.tandian_mine.mvp.contract.EditIntroContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditIntroModule_ProvideEditIntroViewFactory implements Factory<EditIntroContract.View> {
  private final EditIntroModule module;

  public EditIntroModule_ProvideEditIntroViewFactory(EditIntroModule module) {
    this.module = module;
  }

  @Override
  public EditIntroContract.View get() {
    // Fails fast when the module was built with a null view, so null never reaches the injection
    // site.
    return Preconditions.checkNotNull(module.provideEditIntroView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditIntroContract.View> create(EditIntroModule module) {
    return new EditIntroModule_ProvideEditIntroViewFactory(module);
  }

  public static EditIntroContract.View proxyProvideEditIntroView(EditIntroModule instance) {
    return instance.provideEditIntroView();
  }
}

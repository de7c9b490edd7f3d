/*
 * Exposes EditUserInfoContract.View to Dagger by passing each get to provideEditUserInfoView on
 * the module given at creation. The view returned is whatever that module was constructed with.
 */
package com.gallavio.tandian_mine.di.module;

import com.gallavio.tandian_mine.mvp.contract.EditUserInfoContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EditUserInfoModule_ProvideEditUserInfoViewFactory implements Factory<EditUserInfoContract.View> {
  private final EditUserInfoModule module;

  public EditUserInfoModule_ProvideEditUserInfoViewFactory(EditUserInfoModule module) {
    this.module = module;
  }

  @Override
  public EditUserInfoContract.View get() {
    // Throws when the module returns null, because the provides method is not marked nullable.
    return Preconditions.checkNotNull(module.provideEditUserInfoView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditUserInfoContract.View> create(EditUserInfoModule module) {
    return new EditUserInfoModule_ProvideEditUserInfoViewFactory(module);
  }

  public static EditUserInfoContract.View proxyProvideEditUserInfoView(EditUserInfoModule instance) {
    return instance.provideEditUserInfoView();
  }
}

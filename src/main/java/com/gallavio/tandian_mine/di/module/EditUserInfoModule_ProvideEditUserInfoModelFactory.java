/*
 * Resolves EditUserInfoContract.Model in two steps: modelProvider yields an EditUserInfoModel,
 * then the module's provideEditUserInfoModel returns it under the contract type. The module and
 * provider are fixed at construction through create. proxyProvideEditUserInfoModel offers the same
 * module call to a caller that already holds a model.
 */
package com.gallavio.tandian_mine.di.module;

import com.gallavio.tandian_mine.mvp.contract.EditUserInfoContract;
import com.gallavio.tandian_mine.mvp.model.EditUserInfoModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditUserInfoModule_ProvideEditUserInfoModelFactory implements Factory<EditUserInfoContract.Model> {
  private final EditUserInfoModule module;

  private final Provider<EditUserInfoModel> modelProvider;

  public EditUserInfoModule_ProvideEditUserInfoModelFactory(EditUserInfoModule module,
      Provider<EditUserInfoModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditUserInfoContract.Model get() {
    // Each call asks the provider again. A null result throws with this message instead of being
    // injected.
    return Preconditions.checkNotNull(module.provideEditUserInfoModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditUserInfoContract.Model> create(EditUserInfoModule module,
      Provider<EditUserInfoModel> modelProvider) {
    return new EditUserInfoModule_ProvideEditUserInfoModelFactory(module, modelProvider);
  }

  public static EditUserInfoContract.Model proxyProvideEditUserInfoModel(EditUserInfoModule instance,
      EditUserInfoModel model) {
    return instance.provideEditUserInfoModel(model);
  }
}

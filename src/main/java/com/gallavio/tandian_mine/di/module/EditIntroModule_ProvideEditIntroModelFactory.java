/*
 * Resolves EditIntroContract.Model by taking an EditIntroModel from modelProvider and passing it
 * to the module's provideEditIntroModel, which returns it as the contract type. create wires a
 * module and a provider into a new factory. The static proxy makes the same module call with a
 * ready model and skips the null check.
 */
package com.gallavio.tandian_mine.di.module;

import com.gallavio.tandian_mine.mvp.contract.EditIntroContract;
import com.gallavio.tandian_mine.mvp.model.EditIntroModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EditIntroModule_ProvideEditIntroModelFactory implements Factory<EditIntroContract.Model> {
  private final EditIntroModule module;

  private final Provider<EditIntroModel> modelProvider;

  public EditIntroModule_ProvideEditIntroModelFactory(EditIntroModule module,
      Provider<EditIntroModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EditIntroContract.Model get() {
    // A null from the module throws here with this message rather than being injected.
    return Preconditions.checkNotNull(module.provideEditIntroModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EditIntroContract.Model> create(EditIntroModule module,
      Provider<EditIntroModel> modelProvider) {
    return new EditIntroModule_ProvideEditIntroModelFactory(module, modelProvider);
  }

  public static EditIntroContract.Model proxyProvideEditIntroModel(EditIntroModule instance, EditIntroModel model) {
    return instance.provideEditIntroModel(model);
  }
}

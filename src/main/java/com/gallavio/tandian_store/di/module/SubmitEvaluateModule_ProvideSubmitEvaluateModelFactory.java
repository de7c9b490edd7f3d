/*
 * Adapts SubmitEvaluateModule's model binding to Dagger's Factory interface. Each get asks
 * modelProvider for a SubmitEvaluateModel and passes it to the module's
 * provideSubmitEvaluateModel, which returns that object as SubmitEvaluateContract.Model, then
 * checks it for null. Module and provider are fixed at construction, so both must exist before
 * create is called.
 */
package com.gallavio.tandian_store.di.module;

import com.gallavio.tandian_store.mvp.contract.SubmitEvaluateContract;
import com.gallavio.tandian_store.mvp.model.SubmitEvaluateModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SubmitEvaluateModule_ProvideSubmitEvaluateModelFactory implements Factory<SubmitEvaluateContract.Model> {
  private final SubmitEvaluateModule module;

  private final Provider<SubmitEvaluateModel> modelProvider;

  public SubmitEvaluateModule_ProvideSubmitEvaluateModelFactory(
      SubmitEvaluateModule module, Provider<SubmitEvaluateModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SubmitEvaluateContract.Model get() {
    // Every call asks modelProvider again; a null from the module throws NullPointerException with
    // this message.
    return Preconditions.checkNotNull(
        module.provideSubmitEvaluateModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SubmitEvaluateContract.Model> create(
      SubmitEvaluateModule module, Provider<SubmitEvaluateModel> modelProvider) {
    return new SubmitEvaluateModule_ProvideSubmitEvaluateModelFactory(module, modelProvider);
  }

  /** Proxies {@link SubmitEvaluateModule#provideSubmitEvaluateModel(SubmitEvaluateModel)}. */
  public static SubmitEvaluateContract.Model proxyProvideSubmitEvaluateModel(
      SubmitEvaluateModule instance, SubmitEvaluateModel model) {
    // No null check is applied on this path.
    return instance.provideSubmitEvaluateModel(model);
  }
}

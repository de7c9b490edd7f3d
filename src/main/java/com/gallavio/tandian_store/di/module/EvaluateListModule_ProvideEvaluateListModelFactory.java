/*
 * Dagger factory for the EvaluateList contract Model. Its get takes an EvaluateListModel from the
 * held provider, passes it through the module's provide method and returns the result, throwing if
 * that result is null. Each create call builds a new factory, and the static proxy calls the
 * module method directly with a given model.
 */
package com.gallavio.tandian_store.di.module;

import com.gallavio.tandian_store.mvp.contract.EvaluateListContract;
import com.gallavio.tandian_store.mvp.model.EvaluateListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EvaluateListModule_ProvideEvaluateListModelFactory implements Factory<EvaluateListContract.Model> {
  private final EvaluateListModule module;

  /**
   * Supplies the concrete model; any caching depends on the provider passed in.
   */
  private final Provider<EvaluateListModel> modelProvider;

  public EvaluateListModule_ProvideEvaluateListModelFactory(EvaluateListModule module, Provider<EvaluateListModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EvaluateListContract.Model get() {  
    // The provider is asked first on every call, and a null result throws NullPointerException
    // with this message.
    return Preconditions.checkNotNull(
        module.provideEvaluateListModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluateListContract.Model> create(EvaluateListModule module, Provider<EvaluateListModel> modelProvider) {  
    return new EvaluateListModule_ProvideEvaluateListModelFactory(module, modelProvider);
  }

  /** Static proxy for the module method 'provideEvaluateListModel'. */
  public static EvaluateListContract.Model proxyProvideEvaluateListModel(EvaluateListModule instance, EvaluateListModel model) {  
    return instance.provideEvaluateListModel(model);
  }
}

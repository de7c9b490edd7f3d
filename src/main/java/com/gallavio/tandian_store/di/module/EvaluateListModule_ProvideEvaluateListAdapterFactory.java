/*
 * Stateless Dagger factory for the evaluate list adapter. Its get calls the module's static
 * provide method and null-checks the result. Every create call returns the same shared factory,
 * and the proxy builds an adapter the same way without the check.
 */
package com.gallavio.tandian_store.di.module;

import com.gallavio.tandian_store.mvp.ui.adapter.EvaluateListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluateListModule_ProvideEvaluateListAdapterFactory implements Factory<EvaluateListAdapter> {

  /**
   * One shared factory is enough because it holds no state, yet every get still builds a new
   * adapter.
   */
  private static final EvaluateListModule_ProvideEvaluateListAdapterFactory INSTANCE = new EvaluateListModule_ProvideEvaluateListAdapterFactory();

  @Override
  public EvaluateListAdapter get() {  
    return Preconditions.checkNotNull(
        EvaluateListModule.provideEvaluateListAdapter(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluateListAdapter> create() {  
    return INSTANCE;
  }

  /** This method is a static factory method that returns EvaluateListAdapter instances. */
  public static EvaluateListAdapter proxyProvideEvaluateListAdapter() {  
    return EvaluateListModule.provideEvaluateListAdapter();
  }
}

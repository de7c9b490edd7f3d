/*
 * Dagger factory that returns the view stored in an EvaluateListModule each time get is called.
 * Each create call wraps the given module in a new factory, and the static proxy reads the same
 * method without the null check.
 */
package com.gallavio.tandian_store.di.module;

import com.gallavio.tandian_store.mvp.contract.EvaluateListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EvaluateListModule_ProvideEvaluateListViewFactory implements Factory<EvaluateListContract.View> {
  private final EvaluateListModule module;

  public EvaluateListModule_ProvideEvaluateListViewFactory(EvaluateListModule module) {  
    this.module = module;
  }

  @Override
  public EvaluateListContract.View get() {  
    // A module built with a null view makes this throw NullPointerException instead of injecting
    // null.
    return Preconditions.checkNotNull(
        module.provideEvaluateListView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EvaluateListContract.View> create(EvaluateListModule module) {  
    return new EvaluateListModule_ProvideEvaluateListViewFactory(module);
  }

  /** Static proxy for the module method 'provideEvaluateListView'. */
  public static EvaluateListContract.View proxyProvideEvaluateListView(EvaluateListModule instance) {  
    return instance.provideEvaluateListView();
  }
}

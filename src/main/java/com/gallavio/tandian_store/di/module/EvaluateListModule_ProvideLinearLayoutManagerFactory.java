/*
 * Dagger factory for the evaluate list LinearLayoutManager. Because the module method is static,
 * it keeps only a provider of the contract View, not a module. Its get fetches the view, builds
 * the manager from it and rejects null. Each create call makes a new factory, and the proxy takes
 * a view directly.
 */
package com.gallavio.tandian_store.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.gallavio.tandian_store.mvp.contract.EvaluateListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EvaluateListModule_ProvideLinearLayoutManagerFactory implements Factory<LinearLayoutManager> {
  private final Provider<EvaluateListContract.View> viewProvider;

  public EvaluateListModule_ProvideLinearLayoutManagerFactory(Provider<EvaluateListContract.View> viewProvider) {  
    this.viewProvider = viewProvider;
  }

  @Override
  public LinearLayoutManager get() {  
    // The view provider is asked on every get, so each call yields a new manager built from that
    // view's getActivityF context.
    return Preconditions.checkNotNull(
        EvaluateListModule.provideLinearLayoutManager(viewProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LinearLayoutManager> create(Provider<EvaluateListContract.View> viewProvider) {  
    return new EvaluateListModule_ProvideLinearLayoutManagerFactory(viewProvider);
  }

  /** This method is a static factory method that returns LinearLayoutManager instances. */
  public static LinearLayoutManager proxyProvideLinearLayoutManager(EvaluateListContract.View view) {  
    return EvaluateListModule.provideLinearLayoutManager(view);
  }
}

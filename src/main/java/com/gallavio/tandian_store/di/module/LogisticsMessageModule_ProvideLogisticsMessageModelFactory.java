/*
 * Dagger factory for the LogisticsMessage contract Model. Its get takes a LogisticsMessageModel
 * from the held provider, passes it through the module's provide method and returns the result. A
 * null result makes it throw. Each create call builds a new factory, and the static proxy calls
 * the module method directly with a model the caller already has.
 */
package com.gallavio.tandian_store.di.module;

import com.gallavio.tandian_store.mvp.contract.LogisticsMessageContract;
import com.gallavio.tandian_store.mvp.model.LogisticsMessageModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class LogisticsMessageModule_ProvideLogisticsMessageModelFactory implements Factory<LogisticsMessageContract.Model> {
  private final LogisticsMessageModule module;

  /**
   * Supplies the concrete model; any scoping or caching is decided by whoever passes this provider
   * in.
   */
  private final Provider<LogisticsMessageModel> modelProvider;

  public LogisticsMessageModule_ProvideLogisticsMessageModelFactory(LogisticsMessageModule module, Provider<LogisticsMessageModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public LogisticsMessageContract.Model get() {  
    // The provider is asked first on every call. A null from the module method throws
    // NullPointerException with this message instead of being injected.
    return Preconditions.checkNotNull(
        module.provideLogisticsMessageModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LogisticsMessageContract.Model> create(LogisticsMessageModule module, Provider<LogisticsMessageModel> modelProvider) {  
    return new LogisticsMessageModule_ProvideLogisticsMessageModelFactory(module, modelProvider);
  }

  /** This method is a static factory method that returns LogisticsMessageContract.Model instances. */
  public static LogisticsMessageContract.Model proxyProvideLogisticsMessageModel(LogisticsMessageModule instance, LogisticsMessageModel model) {  
    return instance.provideLogisticsMessageModel(model);
  }
}

/*
 * Dagger factory that returns the view stored in a LogisticsMessageModule each time get is called,
 * by way of the module's provide method. Each create call wraps the given module in a new factory,
 * and the static proxy reads the same method without the null check.
 */
package com.gallavio.tandian_store.di.module;

import com.gallavio.tandian_store.mvp.contract.LogisticsMessageContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class LogisticsMessageModule_ProvideLogisticsMessageViewFactory implements Factory<LogisticsMessageContract.View> {
  private final LogisticsMessageModule module;

  public LogisticsMessageModule_ProvideLogisticsMessageViewFactory(LogisticsMessageModule module) {  
    this.module = module;
  }

  @Override
  public LogisticsMessageContract.View get() {  
    // A module built with a null view makes this throw NullPointerException rather than inject
    // null.
    return Preconditions.checkNotNull(
        module.provideLogisticsMessageView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LogisticsMessageContract.View> create(LogisticsMessageModule module) {  
    return new LogisticsMessageModule_ProvideLogisticsMessageViewFactory(module);
  }

  /** This method is a static factory method that returns LogisticsMessageContract.View instances. */
  public static LogisticsMessageContract.View proxyProvideLogisticsMessageView(LogisticsMessageModule instance) {  
    return instance.provideLogisticsMessageView();
  }
}

/*
 * Dagger factory that returns whatever the module's provideMyOrderView gives on each get call.
 * Each create call wraps the given module in a new factory, and the static proxy calls the same
 * method without the check.
 */
package com.gallavio.tandian_store.di.module;

import com.gallavio.tandian_store.mvp.contract.MyOrderContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyOrderModule_ProvideMyOrderViewFactory implements Factory<MyOrderContract.View> {
  private final MyOrderModule module;

  public MyOrderModule_ProvideMyOrderViewFactory(MyOrderModule module) {  
    this.module = module;
  }

  @Override
  public MyOrderContract.View get() {  
    // A null from the module method throws NullPointerException with this message rather than
    // being injected.
    return Preconditions.checkNotNull(
        module.provideMyOrderView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyOrderContract.View> create(MyOrderModule module) {  
    return new MyOrderModule_ProvideMyOrderViewFactory(module);
  }

  /** This method is a static factory method that returns MyOrderContract.View instances. */
  public static MyOrderContract.View proxyProvideMyOrderView(MyOrderModule instance) {  
    return instance.provideMyOrderView();
  }
}

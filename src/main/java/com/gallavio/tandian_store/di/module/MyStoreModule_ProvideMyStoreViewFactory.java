/*
 * Dagger factory that returns the view stored in a MyStoreModule on each get call. Each create
 * call wraps the given module in a new factory, and the static proxy reads the same method without
 * the check.
 */
package com.gallavio.tandian_store.di.module;

import com.gallavio.tandian_store.mvp.contract.MyStoreContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class MyStoreModule_ProvideMyStoreViewFactory implements Factory<MyStoreContract.View> {
  private final MyStoreModule module;

  public MyStoreModule_ProvideMyStoreViewFactory(MyStoreModule module) {  
    this.module = module;
  }

  @Override
  public MyStoreContract.View get() {  
    // A module built with a null view makes this throw NullPointerException rather than inject
    // null.
    return Preconditions.checkNotNull(
        module.provideMyStoreView(), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyStoreContract.View> create(MyStoreModule module) {  
    return new MyStoreModule_ProvideMyStoreViewFactory(module);
  }

  /** This method is a static factory method that returns MyStoreContract.View instances. */
  public static MyStoreContract.View proxyProvideMyStoreView(MyStoreModule instance) {  
    return instance.provideMyStoreView();
  }
}

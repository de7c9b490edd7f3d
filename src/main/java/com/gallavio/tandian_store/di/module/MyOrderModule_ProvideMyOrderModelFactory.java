/*
 * Dagger factory for the MyOrder contract Model. Its get takes a MyOrderModel from its provider,
 * hands it to the module's provideMyOrderModel and throws NullPointerException if that returns
 * null. Each create call returns a new factory, and the static proxy calls the module method
 * directly with a given model.
 */
package com.gallavio.tandian_store.di.module;

import com.gallavio.tandian_store.mvp.contract.MyOrderContract;
import com.gallavio.tandian_store.mvp.model.MyOrderModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyOrderModule_ProvideMyOrderModelFactory implements Factory<MyOrderContract.Model> {
  private final MyOrderModule module;

  private final Provider<MyOrderModel> modelProvider;

  public MyOrderModule_ProvideMyOrderModelFactory(MyOrderModule module, Provider<MyOrderModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyOrderContract.Model get() {  
    // The model provider is consulted before the module method on every get, so its scoping
    // decides whether a new model is built.
    return Preconditions.checkNotNull(
        module.provideMyOrderModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyOrderContract.Model> create(MyOrderModule module, Provider<MyOrderModel> modelProvider) {  
    return new MyOrderModule_ProvideMyOrderModelFactory(module, modelProvider);
  }

  /** This method is a static factory method that returns MyOrderContract.Model instances. */
  public static MyOrderContract.Model proxyProvideMyOrderModel(MyOrderModule instance, MyOrderModel model) {  
    return instance.provideMyOrderModel(model);
  }
}

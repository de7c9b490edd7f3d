/*
 * Dagger factory for the MyStore contract Model. Its get takes a MyStoreModel from its provider,
 * hands it to the module's provide method and throws NullPointerException if that returns null.
 * Each create call returns a new factory, and the static proxy calls the module method directly
 * with a given model.
 */
package com.gallavio.tandian_store.di.module;

import com.gallavio.tandian_store.mvp.contract.MyStoreContract;
import com.gallavio.tandian_store.mvp.model.MyStoreModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class MyStoreModule_ProvideMyStoreModelFactory implements Factory<MyStoreContract.Model> {
  private final MyStoreModule module;

  private final Provider<MyStoreModel> modelProvider;

  public MyStoreModule_ProvideMyStoreModelFactory(MyStoreModule module, Provider<MyStoreModel> modelProvider) {  
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public MyStoreContract.Model get() {  
    // The model provider is consulted before the module method on every get, so its scoping
    // decides whether a new model is built.
    return Preconditions.checkNotNull(
        module.provideMyStoreModel(modelProvider.get()), 
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<MyStoreContract.Model> create(MyStoreModule module, Provider<MyStoreModel> modelProvider) {  
    return new MyStoreModule_ProvideMyStoreModelFactory(module, modelProvider);
  }

  /** This method is a static factory method that returns MyStoreContract.Model instances. */
  public static MyStoreContract.Model proxyProvideMyStoreModel(MyStoreModule instance, MyStoreModel model) {  
    return instance.provideMyStoreModel(model);
  }
}

/*
 * Turns a CartModel from modelProvider into the CartContract.Model binding by passing it through
 * the held CartModule's provide method. get() repeats both steps on every call and throws if the
 * module returns null.
 */
package com.gallavio.tandian_store.di.module;

import com.gallavio.tandian_store.mvp.contract.CartContract;
import com.gallavio.tandian_store.mvp.model.CartModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class CartModule_ProvideCartModelFactory implements Factory<CartContract.Model> {
  private final CartModule module;

  /**
   * Supplies the concrete model handed to the module on each get().
   */
  private final Provider<CartModel> modelProvider;

  public CartModule_ProvideCartModelFactory(CartModule module, Provider<CartModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public CartContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideCartModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CartContract.Model> create(
      CartModule module, Provider<CartModel> modelProvider) {
    return new CartModule_ProvideCartModelFactory(module, modelProvider);
  }

  /**
   * Skips the provider and the null check, calling the module with a model the caller already has.
   */
  public static CartContract.Model proxyProvideCartModel(CartModule instance, CartModel model) {
    return instance.provideCartModel(model);
  }
}

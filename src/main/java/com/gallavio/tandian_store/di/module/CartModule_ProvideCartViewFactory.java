/*
 * Serves the CartContract.View binding by asking the held CartModule for its view on every get()
 * and throwing when the module yields null. The proxy makes the same call without that check.
 */
package com.gallavio.tandian_store.di.module;

import com.gallavio.tandian_store.mvp.contract.CartContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class CartModule_ProvideCartViewFactory implements Factory<CartContract.View> {
  private final CartModule module;

  public CartModule_ProvideCartViewFactory(CartModule module) {
    this.module = module;
  }

  @Override
  public CartContract.View get() {
    return Preconditions.checkNotNull(
        module.provideCartView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Wraps only the module, because this binding has no other dependency.
   */
  public static Factory<CartContract.View> create(CartModule module) {
    return new CartModule_ProvideCartViewFactory(module);
  }

  public static CartContract.View proxyProvideCartView(CartModule instance) {
    return instance.provideCartView();
  }
}

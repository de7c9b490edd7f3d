/*
 * Supplies ProductDetailContract.View by forwarding each get to the held module's
 * provideProductDetailView, which returns the view the module was constructed with.
 */
package com.gallavio.tandian_store.di.module;

import com.gallavio.tandian_store.mvp.contract.ProductDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ProductDetailModule_ProvideProductDetailViewFactory implements Factory<ProductDetailContract.View> {
  private final ProductDetailModule module;

  public ProductDetailModule_ProvideProductDetailViewFactory(ProductDetailModule module) {
    this.module = module;
  }

  @Override
  public ProductDetailContract.View get() {
    // If the module was built with a null view, this throws NullPointerException carrying the
    // message below.
    return Preconditions.checkNotNull(
        module.provideProductDetailView(),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductDetailContract.View> create(ProductDetailModule module) {
    return new ProductDetailModule_ProvideProductDetailViewFactory(module);
  }

  /** Proxies {@link ProductDetailModule#provideProductDetailView()}. */
  public static ProductDetailContract.View proxyProvideProductDetailView(
      ProductDetailModule instance) {
    // Returns the module's view directly, without get's null check.
    return instance.provideProductDetailView();
  }
}

/*
 * Adapts ProductDetailModule's model binding to Dagger's Factory interface. Each get obtains a
 * ProductDetailModel from modelProvider and passes it to the module's provideProductDetailModel,
 * which hands back the same object typed as the contract's Model. A null result is then rejected.
 */
package com.gallavio.tandian_store.di.module;

import com.gallavio.tandian_store.mvp.contract.ProductDetailContract;
import com.gallavio.tandian_store.mvp.model.ProductDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ProductDetailModule_ProvideProductDetailModelFactory implements Factory<ProductDetailContract.Model> {
  private final ProductDetailModule module;

  private final Provider<ProductDetailModel> modelProvider;

  public ProductDetailModule_ProvideProductDetailModelFactory(
      ProductDetailModule module, Provider<ProductDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public ProductDetailContract.Model get() {
    // Nothing is cached here: every call makes modelProvider produce a model, and a null result
    // throws NullPointerException with this message.
    return Preconditions.checkNotNull(
        module.provideProductDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ProductDetailContract.Model> create(
      ProductDetailModule module, Provider<ProductDetailModel> modelProvider) {
    return new ProductDetailModule_ProvideProductDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link ProductDetailModule#provideProductDetailModel(ProductDetailModel)}. */
  public static ProductDetailContract.Model proxyProvideProductDetailModel(
      ProductDetailModule instance, ProductDetailModel model) {
    // Bypasses the null check that get applies.
    return instance.provideProductDetailModel(model);
  }
}

/*
 * Builds ProductDetailModel instances for Dagger. get() asks the repository-manager Provider for
 * an IRepositoryManager, passes it to the model's constructor, then runs the members injector on
 * the new object so that its field-injected Gson and Application are set before it is returned.
 */
package com.gallavio.tandian_store.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ProductDetailModel_Factory implements Factory<ProductDetailModel> {
  private final MembersInjector<ProductDetailModel> productDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ProductDetailModel_Factory(
      MembersInjector<ProductDetailModel> productDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.productDetailModelMembersInjector = productDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ProductDetailModel get() {
    // Construction has to come first because field injection needs an existing instance; every
    // get() call on this factory creates a new model.
    return MembersInjectors.injectMembers(
        productDetailModelMembersInjector,
        new ProductDetailModel(repositoryManagerProvider.get()));
  }

  public static Factory<ProductDetailModel> create(
      MembersInjector<ProductDetailModel> productDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ProductDetailModel_Factory(
        productDetailModelMembersInjector, repositoryManagerProvider);
  }
}

/*
 * Supplies ShopCollectListModel instances. get() first pulls an IRepositoryManager from its
 * Provider and constructs the model with it. It then hands the new object to the stored members
 * injector, so the Gson and Application fields are already filled when the caller receives it.
 */
package com.gallavio.tandian_store.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShopCollectListModel_Factory implements Factory<ShopCollectListModel> {
  private final MembersInjector<ShopCollectListModel> shopCollectListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ShopCollectListModel_Factory(
      MembersInjector<ShopCollectListModel> shopCollectListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.shopCollectListModelMembersInjector = shopCollectListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ShopCollectListModel get() {
    // The repository manager is fetched once per get() and passed straight to the constructor, and
    // field injection then runs on that same instance before it is returned.
    return MembersInjectors.injectMembers(
        shopCollectListModelMembersInjector,
        new ShopCollectListModel(repositoryManagerProvider.get()));
  }

  public static Factory<ShopCollectListModel> create(
      MembersInjector<ShopCollectListModel> shopCollectListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ShopCollectListModel_Factory(
        shopCollectListModelMembersInjector, repositoryManagerProvider);
  }
}

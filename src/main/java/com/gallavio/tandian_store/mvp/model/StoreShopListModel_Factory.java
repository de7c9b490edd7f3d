/*
 * Creates StoreShopListModel objects for Dagger. get() obtains an IRepositoryManager from its
 * Provider, builds the model with that manager, and then passes the model through the members
 * injector so that its Gson and Application fields are set before it is handed back.
 */
package com.gallavio.tandian_store.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class StoreShopListModel_Factory implements Factory<StoreShopListModel> {
  private final MembersInjector<StoreShopListModel> storeShopListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public StoreShopListModel_Factory(
      MembersInjector<StoreShopListModel> storeShopListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.storeShopListModelMembersInjector = storeShopListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public StoreShopListModel get() {
    // The order is required because the injector can only write fields on an object that already
    // exists; each call builds a fresh model.
    return MembersInjectors.injectMembers(
        storeShopListModelMembersInjector,
        new StoreShopListModel(repositoryManagerProvider.get()));
  }

  public static Factory<StoreShopListModel> create(
      MembersInjector<StoreShopListModel> storeShopListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new StoreShopListModel_Factory(
        storeShopListModelMembersInjector, repositoryManagerProvider);
  }
}

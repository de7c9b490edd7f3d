/*
 * Creates a MyOrderModel for each get call. It passes the repository manager from its provider
 * into the constructor and then sends the instance through the members injector so Gson and
 * Application are filled before the model is returned. Field injection needs the object to exist,
 * which fixes this order.
 */
package com.gallavio.tandian_store.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyOrderModel_Factory implements Factory<MyOrderModel> {
  private final MembersInjector<MyOrderModel> myOrderModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyOrderModel_Factory(
      MembersInjector<MyOrderModel> myOrderModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.myOrderModelMembersInjector = myOrderModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  // No instance is kept, so repeated calls yield distinct models.
  @Override
  public MyOrderModel get() {
    return MembersInjectors.injectMembers(
        myOrderModelMembersInjector, new MyOrderModel(repositoryManagerProvider.get()));
  }

  public static Factory<MyOrderModel> create(
      MembersInjector<MyOrderModel> myOrderModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyOrderModel_Factory(myOrderModelMembersInjector, repositoryManagerProvider);
  }
}

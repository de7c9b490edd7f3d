/*
 * Yields an OrderModel on each get call. It builds the model with the repository manager from its
 * provider, then lets the members injector set Gson and Application on that instance before
 * returning it. Construction has to come first, because the injector fills fields on an object
 * that already exists.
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
public final class OrderModel_Factory implements Factory<OrderModel> {
  private final MembersInjector<OrderModel> orderModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public OrderModel_Factory(
      MembersInjector<OrderModel> orderModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.orderModelMembersInjector = orderModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  // Each call creates a new model; this factory holds none between calls.
  @Override
  public OrderModel get() {
    return MembersInjectors.injectMembers(
        orderModelMembersInjector, new OrderModel(repositoryManagerProvider.get()));
  }

  public static Factory<OrderModel> create(
      MembersInjector<OrderModel> orderModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new OrderModel_Factory(orderModelMembersInjector, repositoryManagerProvider);
  }
}

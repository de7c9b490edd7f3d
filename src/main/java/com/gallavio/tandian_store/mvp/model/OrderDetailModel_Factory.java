/*
 * Supplies an OrderDetailModel on each get call. It first constructs the model with the repository
 * manager from its provider. It then runs the members injector on that instance to set Gson and
 * Application, and returns the result. Reversing the steps is not possible, because injection
 * needs an object that already exists.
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
public final class OrderDetailModel_Factory implements Factory<OrderDetailModel> {
  private final MembersInjector<OrderDetailModel> orderDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public OrderDetailModel_Factory(
      MembersInjector<OrderDetailModel> orderDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.orderDetailModelMembersInjector = orderDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  // No model is cached, so each call constructs a fresh one.
  @Override
  public OrderDetailModel get() {
    return MembersInjectors.injectMembers(
        orderDetailModelMembersInjector, new OrderDetailModel(repositoryManagerProvider.get()));
  }

  public static Factory<OrderDetailModel> create(
      MembersInjector<OrderDetailModel> orderDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new OrderDetailModel_Factory(orderDetailModelMembersInjector, repositoryManagerProvider);
  }
}

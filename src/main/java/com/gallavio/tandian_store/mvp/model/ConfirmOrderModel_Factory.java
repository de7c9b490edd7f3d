/*
 * Creates a ConfirmOrderModel by passing the provider's repository manager to its constructor,
 * then letting the members injector set its Gson and Application fields on that instance before
 * returning it.
 */
package com.gallavio.tandian_store.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A factory for creating ConfirmOrderModel objects.
 */
public final class ConfirmOrderModel_Factory implements Factory<ConfirmOrderModel> {
  private final MembersInjector<ConfirmOrderModel> confirmOrderModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ConfirmOrderModel_Factory(
      MembersInjector<ConfirmOrderModel> confirmOrderModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.confirmOrderModelMembersInjector = confirmOrderModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ConfirmOrderModel get() {
    // injectMembers returns the instance it was given, so the caller receives that same object
    // with its fields now set; each get() produces a distinct instance.
    return MembersInjectors.injectMembers(
        confirmOrderModelMembersInjector, new ConfirmOrderModel(repositoryManagerProvider.get()));
  }

  /**
   * Static creation method taking the same arguments as the constructor.
   */
  public static Factory<ConfirmOrderModel> create(
      MembersInjector<ConfirmOrderModel> confirmOrderModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ConfirmOrderModel_Factory(confirmOrderModelMembersInjector, repositoryManagerProvider);
  }
}

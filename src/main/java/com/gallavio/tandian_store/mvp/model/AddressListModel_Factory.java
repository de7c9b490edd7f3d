/*
 * Builds an AddressListModel in two steps: the constructor receives the repository manager pulled
 * from its provider, then the stored members injector fills the injected fields on that same
 * object before it is returned.
 */
package com.gallavio.tandian_store.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A factory for creating AddressListModel objects.
 */
public final class AddressListModel_Factory implements Factory<AddressListModel> {
  private final MembersInjector<AddressListModel> addressListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public AddressListModel_Factory(
      MembersInjector<AddressListModel> addressListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.addressListModelMembersInjector = addressListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public AddressListModel get() {
    // Each get() builds a new model and asks the provider again; nothing is cached in this class.
    return MembersInjectors.injectMembers(
        addressListModelMembersInjector, new AddressListModel(repositoryManagerProvider.get()));
  }

  /**
   * Static entry point that does the same as calling the constructor.
   */
  public static Factory<AddressListModel> create(
      MembersInjector<AddressListModel> addressListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new AddressListModel_Factory(addressListModelMembersInjector, repositoryManagerProvider);
  }
}

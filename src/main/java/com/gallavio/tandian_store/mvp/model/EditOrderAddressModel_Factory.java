/*
 * Creates EditOrderAddressModel objects in two stages, constructing each with the repository
 * manager from its provider and then running the members injector on it, so its Gson and
 * Application fields are set before the model is handed back.
 */
package com.gallavio.tandian_store.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A factory for creating EditOrderAddressModel objects.
 */
public final class EditOrderAddressModel_Factory implements Factory<EditOrderAddressModel> {
  private final MembersInjector<EditOrderAddressModel> editOrderAddressModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EditOrderAddressModel_Factory(
      MembersInjector<EditOrderAddressModel> editOrderAddressModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.editOrderAddressModelMembersInjector = editOrderAddressModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public EditOrderAddressModel get() {
    // The order is fixed: the injector needs the constructed instance to write into, and each
    // get() builds a fresh one.
    return MembersInjectors.injectMembers(
        editOrderAddressModelMembersInjector,
        new EditOrderAddressModel(repositoryManagerProvider.get()));
  }

  /**
   * Static creation method mirroring the constructor's two arguments.
   */
  public static Factory<EditOrderAddressModel> create(
      MembersInjector<EditOrderAddressModel> editOrderAddressModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EditOrderAddressModel_Factory(
        editOrderAddressModelMembersInjector, repositoryManagerProvider);
  }
}

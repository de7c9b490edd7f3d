/*
 * Supplies EditOrAddAddressModel objects: each get() constructs a model around the repository
 * manager from its provider, then applies the members injector to set its field dependencies and
 * returns that same model.
 */
package com.gallavio.tandian_store.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A factory for creating EditOrAddAddressModel objects.
 */
public final class EditOrAddAddressModel_Factory implements Factory<EditOrAddAddressModel> {
  private final MembersInjector<EditOrAddAddressModel> editOrAddAddressModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EditOrAddAddressModel_Factory(
      MembersInjector<EditOrAddAddressModel> editOrAddAddressModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.editOrAddAddressModelMembersInjector = editOrAddAddressModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public EditOrAddAddressModel get() {
    // The repository manager must be available at construction time, while Gson and Application
    // are only set in the injection step that follows.
    return MembersInjectors.injectMembers(
        editOrAddAddressModelMembersInjector,
        new EditOrAddAddressModel(repositoryManagerProvider.get()));
  }

  /**
   * Static creation method; it does nothing beyond calling the constructor.
   */
  public static Factory<EditOrAddAddressModel> create(
      MembersInjector<EditOrAddAddressModel> editOrAddAddressModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EditOrAddAddressModel_Factory(
        editOrAddAddressModelMembersInjector, repositoryManagerProvider);
  }
}

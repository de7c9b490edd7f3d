/*
 * Dagger factory for FansListModel. get() builds the model from the provided repository manager,
 * then passes it through the members injector, so mGson and mApplication are filled before it is
 * returned.
 */
package com.gallavio.tandian_message.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FansListModel_Factory implements Factory<FansListModel> {
  private final MembersInjector<FansListModel> fansListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public FansListModel_Factory(
      MembersInjector<FansListModel> fansListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.fansListModelMembersInjector = fansListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public FansListModel get() {
    // Holds no cached instance, so every get() yields a new, freshly injected model. Field values
    // are not yet available inside the constructor.
    return MembersInjectors.injectMembers(
        fansListModelMembersInjector, new FansListModel(repositoryManagerProvider.get()));
  }

  /**
   * Static entry point equivalent to calling the public constructor.
   */
  public static Factory<FansListModel> create(
      MembersInjector<FansListModel> fansListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new FansListModel_Factory(fansListModelMembersInjector, repositoryManagerProvider);
  }
}

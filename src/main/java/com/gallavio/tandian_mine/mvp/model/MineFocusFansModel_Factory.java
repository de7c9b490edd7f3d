/*
 * Creates MineFocusFansModel instances for Dagger. get() builds the model around a repository
 * manager from the provider, then runs the members injector so Gson and Application are filled
 * before the model leaves this class. create() only calls the constructor.
 */
package com.gallavio.tandian_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineFocusFansModel_Factory implements Factory<MineFocusFansModel> {
  private final MembersInjector<MineFocusFansModel> mineFocusFansModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MineFocusFansModel_Factory(
      MembersInjector<MineFocusFansModel> mineFocusFansModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.mineFocusFansModelMembersInjector = mineFocusFansModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MineFocusFansModel get() {
    // Construction must come first, because the injector works on an existing instance. A new
    // model is made on each call.
    return MembersInjectors.injectMembers(
        mineFocusFansModelMembersInjector, new MineFocusFansModel(repositoryManagerProvider.get()));
  }

  public static Factory<MineFocusFansModel> create(
      MembersInjector<MineFocusFansModel> mineFocusFansModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MineFocusFansModel_Factory(mineFocusFansModelMembersInjector, repositoryManagerProvider);
  }
}

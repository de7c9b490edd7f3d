/*
 * Dagger factory that builds ANewListModel in two steps: it constructs the model with an
 * IRepositoryManager taken from the provider, then hands the object to the members injector so its
 * mGson and mApplication fields get set. The factory keeps no instance, so every get() call yields
 * a new model.
 */
package com.gallavio.tandian_circle.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ANewListModel_Factory implements Factory<ANewListModel> {
  private final MembersInjector<ANewListModel> aNewListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ANewListModel_Factory(
      MembersInjector<ANewListModel> aNewListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.aNewListModelMembersInjector = aNewListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @
Override
public ANewListModel get() {
    // Construction has to come first because the injector writes fields on an object that already
    // exists.
    return MembersInjectors.injectMembers(
        aNewListModelMembersInjector, new ANewListModel(repositoryManagerProvider.get()));
  }

  public static Factory<ANewListModel> create(
      MembersInjector<ANewListModel> aNewListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ANewListModel_Factory(aNewListModelMembersInjector, repositoryManagerProvider);
  }
}

/*
 * Builds a ready EvaluateListModel each time get is called. It takes an IRepositoryManager from
 * its provider and passes it to the model's constructor. It then hands the new object to the
 * members injector, which fills the Gson and Application fields before the model is returned. The
 * constructor has to run first because the injector only works on an instance that already exists.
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
public final class EvaluateListModel_Factory implements Factory<EvaluateListModel> {
  private final MembersInjector<EvaluateListModel> evaluateListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public EvaluateListModel_Factory(
      MembersInjector<EvaluateListModel> evaluateListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.evaluateListModelMembersInjector = evaluateListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  // Nothing is cached here, so every call gives a separate model with fresh values from both
  // providers.
  @Override
  public EvaluateListModel get() {
    return MembersInjectors.injectMembers(
        evaluateListModelMembersInjector, new EvaluateListModel(repositoryManagerProvider.get()));
  }

  public static Factory<EvaluateListModel> create(
      MembersInjector<EvaluateListModel> evaluateListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new EvaluateListModel_Factory(evaluateListModelMembersInjector, repositoryManagerProvider);
  }
}

/*
 * Produces SubmitEvaluateModel instances. get() takes an IRepositoryManager from its Provider and
 * constructs the model with it. It then applies the stored members injector, so the Gson and
 * Application fields are populated by the time the model is returned to the caller.
 */
package com.gallavio.tandian_store.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * 提交评价
 */
public final class SubmitEvaluateModel_Factory implements Factory<SubmitEvaluateModel> {
  private final MembersInjector<SubmitEvaluateModel> submitEvaluateModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SubmitEvaluateModel_Factory(
      MembersInjector<SubmitEvaluateModel> submitEvaluateModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.submitEvaluateModelMembersInjector = submitEvaluateModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SubmitEvaluateModel get() {
    // Field injection can only happen on a constructed object, so the constructor call runs first;
    // each get() returns a new, separate model.
    return MembersInjectors.injectMembers(
        submitEvaluateModelMembersInjector,
        new SubmitEvaluateModel(repositoryManagerProvider.get()));
  }

  public static Factory<SubmitEvaluateModel> create(
      MembersInjector<SubmitEvaluateModel> submitEvaluateModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SubmitEvaluateModel_Factory(
        submitEvaluateModelMembersInjector, repositoryManagerProvider);
  }
}

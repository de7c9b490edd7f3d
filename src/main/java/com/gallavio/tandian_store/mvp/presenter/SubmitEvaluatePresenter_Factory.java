/*
 * Builds a SubmitEvaluatePresenter by getting the model and view from their providers,
 * constructing the presenter, and then passing it through the members injector to set its injected
 * fields. Because field injection runs after the constructor returns, those fields are null during
 * construction.
 */
package com.gallavio.tandian_store.mvp.presenter;

import com.gallavio.tandian_store.mvp.contract.SubmitEvaluateContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SubmitEvaluatePresenter_Factory implements Factory<SubmitEvaluatePresenter> {
  private final MembersInjector<SubmitEvaluatePresenter> submitEvaluatePresenterMembersInjector;

  private final Provider<SubmitEvaluateContract.Model> modelProvider;

  private final Provider<SubmitEvaluateContract.View> rootViewProvider;

  public SubmitEvaluatePresenter_Factory(
      MembersInjector<SubmitEvaluatePresenter> submitEvaluatePresenterMembersInjector,
      Provider<SubmitEvaluateContract.Model> modelProvider,
      Provider<SubmitEvaluateContract.View> rootViewProvider) {
    this.submitEvaluatePresenterMembersInjector = submitEvaluatePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SubmitEvaluatePresenter get() {
    // MembersInjectors.injectMembers returns the same instance it injected, so every get() returns
    // a new presenter with its fields already set.
    return MembersInjectors.injectMembers(
        submitEvaluatePresenterMembersInjector,
        new SubmitEvaluatePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<SubmitEvaluatePresenter> create(
      MembersInjector<SubmitEvaluatePresenter> submitEvaluatePresenterMembersInjector,
      Provider<SubmitEvaluateContract.Model> modelProvider,
      Provider<SubmitEvaluateContract.View> rootViewProvider) {
    return new SubmitEvaluatePresenter_Factory(
        submitEvaluatePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

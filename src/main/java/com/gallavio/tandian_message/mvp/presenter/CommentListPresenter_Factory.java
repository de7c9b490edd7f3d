/*
 * Builds CommentListPresenter instances for the dependency graph: get() asks the model and view
 * providers for their values, passes them to the presenter's constructor, then hands the new
 * object to the members injector so its injected fields are set before it is returned. create()
 * only stores the three providers, so nothing is built until get() is called.
 */
package com.gallavio.tandian_message.mvp.presenter;

import com.gallavio.tandian_message.mvp.contract.CommentListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommentListPresenter_Factory implements Factory<CommentListPresenter> {
  private final MembersInjector<CommentListPresenter> commentListPresenterMembersInjector;

  private final Provider<CommentListContract.Model> modelProvider;

  private final Provider<CommentListContract.View> rootViewProvider;

  public CommentListPresenter_Factory(
      MembersInjector<CommentListPresenter> commentListPresenterMembersInjector,
      Provider<CommentListContract.Model> modelProvider,
      Provider<CommentListContract.View> rootViewProvider) {
    this.commentListPresenterMembersInjector = commentListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CommentListPresenter get() {
    // The constructor has to run before field injection because the injector writes into an
    // existing object. The model and view are requested from the providers on every get(), so
    // whether two presenters share them depends on how those providers are scoped.
    return MembersInjectors.injectMembers(
        commentListPresenterMembersInjector,
        new CommentListPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<CommentListPresenter> create(
      MembersInjector<CommentListPresenter> commentListPresenterMembersInjector,
      Provider<CommentListContract.Model> modelProvider,
      Provider<CommentListContract.View> rootViewProvider) {
    return new CommentListPresenter_Factory(
        commentListPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

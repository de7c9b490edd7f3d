/*
 * Dagger factory for CommentListModel. get() creates the model from the provided repository
 * manager, then runs the members injector on it, so the returned object has mGson and mApplication
 * set.
 */
package com.gallavio.tandian_message.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CommentListModel_Factory implements Factory<CommentListModel> {
  private final MembersInjector<CommentListModel> commentListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CommentListModel_Factory(
      MembersInjector<CommentListModel> commentListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.commentListModelMembersInjector = commentListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CommentListModel get() {
    // No instance is cached here, so each get() builds and injects a new model. The injected
    // fields are set only after the constructor returns.
    return MembersInjectors.injectMembers(
        commentListModelMembersInjector, new CommentListModel(repositoryManagerProvider.get()));
  }

  /**
   * Static entry point that does the same as the public constructor.
   */
  public static Factory<CommentListModel> create(
      MembersInjector<CommentListModel> commentListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CommentListModel_Factory(commentListModelMembersInjector, repositoryManagerProvider);
  }
}

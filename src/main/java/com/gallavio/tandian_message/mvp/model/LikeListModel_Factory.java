/*
 * Dagger factory for LikeListModel. get() creates the model with the repository manager from its
 * provider, then has the members injector set mGson and mApplication before returning it.
 */
package com.gallavio.tandian_message.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LikeListModel_Factory implements Factory<LikeListModel> {
  private final MembersInjector<LikeListModel> likeListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LikeListModel_Factory(
      MembersInjector<LikeListModel> likeListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.likeListModelMembersInjector = likeListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LikeListModel get() {
    // No caching happens here: each get() returns a new model. Because injection follows
    // construction, the fields are still null inside the constructor.
    return MembersInjectors.injectMembers(
        likeListModelMembersInjector, new LikeListModel(repositoryManagerProvider.get()));
  }

  /**
   * Static entry point that does the same as the public constructor.
   */
  public static Factory<LikeListModel> create(
      MembersInjector<LikeListModel> likeListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LikeListModel_Factory(likeListModelMembersInjector, repositoryManagerProvider);
  }
}

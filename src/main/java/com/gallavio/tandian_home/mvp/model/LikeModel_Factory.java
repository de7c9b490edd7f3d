/*
 * Creates a LikeModel for Dagger. get() builds it from a provided IRepositoryManager, then runs
 * the members injector on it so its Gson and Application fields are set.
 */
package com.gallavio.tandian_home.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LikeModel_Factory implements Factory<LikeModel> {
  /**
   * Fills the fields that the constructor does not take.
   */
  private final MembersInjector<LikeModel> likeModelMembersInjector;

  /**
   * Read on every get() rather than cached.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LikeModel_Factory(
      MembersInjector<LikeModel> likeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.likeModelMembersInjector = likeModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LikeModel get() {
    // Injection has to follow construction; the injected object is what get() returns.
    return MembersInjectors.injectMembers(
        likeModelMembersInjector, new LikeModel(repositoryManagerProvider.get()));
  }

  /**
   * Only wraps the given arguments in a new factory.
   */
  public static Factory<LikeModel> create(
      MembersInjector<LikeModel> likeModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LikeModel_Factory(likeModelMembersInjector, repositoryManagerProvider);
  }
}

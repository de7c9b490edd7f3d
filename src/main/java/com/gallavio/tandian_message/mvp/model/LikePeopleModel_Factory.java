/*
 * Dagger factory for LikePeopleModel. get() constructs the model from the repository manager
 * provider, then runs the members injector on it, so mGson and mApplication are set on the
 * returned object.
 */
package com.gallavio.tandian_message.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LikePeopleModel_Factory implements Factory<LikePeopleModel> {
  private final MembersInjector<LikePeopleModel> likePeopleModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public LikePeopleModel_Factory(
      MembersInjector<LikePeopleModel> likePeopleModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.likePeopleModelMembersInjector = likePeopleModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public LikePeopleModel get() {
    // Nothing is cached, so each get() produces a new, injected model. The injected fields are
    // filled only after the constructor has run.
    return MembersInjectors.injectMembers(
        likePeopleModelMembersInjector, new LikePeopleModel(repositoryManagerProvider.get()));
  }

  /**
   * Static entry point equivalent to the public constructor.
   */
  public static Factory<LikePeopleModel> create(
      MembersInjector<LikePeopleModel> likePeopleModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new LikePeopleModel_Factory(likePeopleModelMembersInjector, repositoryManagerProvider);
  }
}

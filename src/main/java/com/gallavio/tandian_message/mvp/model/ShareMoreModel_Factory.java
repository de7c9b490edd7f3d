/*
 * Creates ShareMoreModel instances. get() hands a repository manager from its provider to the
 * model's constructor, then applies the members injector to set the Gson and Application fields,
 * and returns that object. Each call makes a new model; create() only wraps the constructor.
 */
package com.gallavio.tandian_message.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ShareMoreModel_Factory implements Factory<ShareMoreModel> {
  private final MembersInjector<ShareMoreModel> shareMoreModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ShareMoreModel_Factory(
      MembersInjector<ShareMoreModel> shareMoreModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.shareMoreModelMembersInjector = shareMoreModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ShareMoreModel get() {
    // Field injection must follow construction, since the injector writes into the instance just
    // built.
    return MembersInjectors.injectMembers(
        shareMoreModelMembersInjector, new ShareMoreModel(repositoryManagerProvider.get()));
  }

  public static Factory<ShareMoreModel> create(
      MembersInjector<ShareMoreModel> shareMoreModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ShareMoreModel_Factory(shareMoreModelMembersInjector, repositoryManagerProvider);
  }
}

/*
 * Produces a new PublishImageModel on every get call: the constructor receives the repository
 * manager from its provider, and the members injector then sets the annotated fields. The static
 * create method only pairs the injector with the provider.
 */
package com.gallavio.tandian_home.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class PublishImageModel_Factory implements Factory<PublishImageModel> {
  private final MembersInjector<PublishImageModel> publishImageModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public PublishImageModel_Factory(
      MembersInjector<PublishImageModel> publishImageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.publishImageModelMembersInjector = publishImageModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public PublishImageModel get() {
    // Field injection happens after construction, so nothing the constructor does may rely on
    // mGson or mApplication. The injected instance itself is returned.
    return MembersInjectors.injectMembers(
        publishImageModelMembersInjector, new PublishImageModel(repositoryManagerProvider.get()));
  }

  public static Factory<PublishImageModel> create(
      MembersInjector<PublishImageModel> publishImageModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new PublishImageModel_Factory(publishImageModelMembersInjector, repositoryManagerProvider);
  }
}

/*
 * Dagger factory producing CircleDetailModel: get() calls the constructor with an
 * IRepositoryManager from its provider, then applies the members injector to set mGson and
 * mApplication on that new object and returns it. Because no instance is stored, each get() call
 * gives a fresh model; create() just wraps the constructor.
 */
package com.gallavio.tandian_circle.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CircleDetailModel_Factory implements Factory<CircleDetailModel> {
  private final MembersInjector<CircleDetailModel> circleDetailModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CircleDetailModel_Factory(
      MembersInjector<CircleDetailModel> circleDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.circleDetailModelMembersInjector = circleDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @
Override
public CircleDetailModel get() {
    // Construction precedes injection because the injector writes fields on an object that must
    // already exist.
    return MembersInjectors.injectMembers(
        circleDetailModelMembersInjector, new CircleDetailModel(repositoryManagerProvider.get()));
  }

  public static Factory<CircleDetailModel> create(
      MembersInjector<CircleDetailModel> circleDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CircleDetailModel_Factory(circleDetailModelMembersInjector, repositoryManagerProvider);
  }
}

/*
 * Creates an ImageTextDetailModel for Dagger. get() constructs the model with an
 * IRepositoryManager taken from a provider and then runs the members injector on it. The Gson and
 * Application fields are therefore filled before the object is returned.
 */
package com.gallavio.tandian_home.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ImageTextDetailModel_Factory implements Factory<ImageTextDetailModel> {
  /**
   * Applied to each new model to fill the fields that the constructor does not take.
   */
  private final MembersInjector<ImageTextDetailModel> imageTextDetailModelMembersInjector;

  /**
   * Asked on every get(), so each model receives the provider's current result.
   */
  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ImageTextDetailModel_Factory(
      MembersInjector<ImageTextDetailModel> imageTextDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.imageTextDetailModelMembersInjector = imageTextDetailModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ImageTextDetailModel get() {
    // The object must exist before its fields can be injected; the same instance is returned after
    // injection.
    return MembersInjectors.injectMembers(
        imageTextDetailModelMembersInjector,
        new ImageTextDetailModel(repositoryManagerProvider.get()));
  }

  /**
   * Only wraps its arguments in a new factory; it keeps no shared state.
   */
  public static Factory<ImageTextDetailModel> create(
      MembersInjector<ImageTextDetailModel> imageTextDetailModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ImageTextDetailModel_Factory(
        imageTextDetailModelMembersInjector, repositoryManagerProvider);
  }
}

/*
 * Produces CertificationModel instances. get builds a model around the IRepositoryManager its
 * provider returns, then runs the members injector on it so the Gson and Application fields are
 * populated before the caller sees it. The static create method only wraps the constructor.
 */
package com.gallavio.tandian_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CertificationModel_Factory implements Factory<CertificationModel> {
  private final MembersInjector<CertificationModel> certificationModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CertificationModel_Factory(
      MembersInjector<CertificationModel> certificationModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.certificationModelMembersInjector = certificationModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  /**
   * No instance is kept between calls, and the repository manager provider is asked again each
   * time.
   */
  @Override
  public CertificationModel get() {
    return MembersInjectors.injectMembers(
        certificationModelMembersInjector, new CertificationModel(repositoryManagerProvider.get()));
  }

  public static Factory<CertificationModel> create(
      MembersInjector<CertificationModel> certificationModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CertificationModel_Factory(certificationModelMembersInjector, repositoryManagerProvider);
  }
}

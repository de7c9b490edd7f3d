/*
 * Produces VerifyPhoneModel instances: get constructs one with the repository manager from its
 * provider, then passes it through the members injector, which sets the injected fields before the
 * object is returned. The static create method just pairs the two inputs into a new factory.
 */
package com.gallavio.tandian_mine.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class VerifyPhoneModel_Factory implements Factory<VerifyPhoneModel> {
  private final MembersInjector<VerifyPhoneModel> verifyPhoneModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public VerifyPhoneModel_Factory(
      MembersInjector<VerifyPhoneModel> verifyPhoneModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.verifyPhoneModelMembersInjector = verifyPhoneModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public VerifyPhoneModel get() {
    // Injection follows construction, so inside its constructor the model still has null mGson and
    // mApplication.
    return MembersInjectors.injectMembers(
        verifyPhoneModelMembersInjector, new VerifyPhoneModel(repositoryManagerProvider.get()));
  }

  public static Factory<VerifyPhoneModel> create(
      MembersInjector<VerifyPhoneModel> verifyPhoneModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new VerifyPhoneModel_Factory(verifyPhoneModelMembersInjector, repositoryManagerProvider);
  }
}

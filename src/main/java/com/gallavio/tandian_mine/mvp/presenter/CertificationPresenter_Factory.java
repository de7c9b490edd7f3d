/*
 * Dagger factory for CertificationPresenter: get constructs a new presenter from the model and
 * view providers and runs the members injector on it, so its @Inject fields are set before it is
 * returned; create only wraps the constructor.
 */
package com.gallavio.tandian_mine.mvp.presenter;

import com.gallavio.tandian_mine.mvp.contract.CertificationContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CertificationPresenter_Factory implements Factory<CertificationPresenter> {
  private final MembersInjector<CertificationPresenter> certificationPresenterMembersInjector;

  private final Provider<CertificationContract.Model> modelProvider;

  private final Provider<CertificationContract.View> rootViewProvider;

  public CertificationPresenter_Factory(
      MembersInjector<CertificationPresenter> certificationPresenterMembersInjector,
      Provider<CertificationContract.Model> modelProvider,
      Provider<CertificationContract.View> rootViewProvider) {
    this.certificationPresenterMembersInjector = certificationPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CertificationPresenter get() {
    // The presenter's constructor runs before injection, so its injected fields are null there;
    // its page field starts at 0 in every instance this makes.
    return MembersInjectors.injectMembers(
        certificationPresenterMembersInjector,
        new CertificationPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Takes the same three arguments as the constructor, in the same order.
   */
  public static Factory<CertificationPresenter> create(
      MembersInjector<CertificationPresenter> certificationPresenterMembersInjector,
      Provider<CertificationContract.Model> modelProvider,
      Provider<CertificationContract.View> rootViewProvider) {
    return new CertificationPresenter_Factory(
        certificationPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

/*
 * Fills SplashsModel's mApplication field from an Application provider. injectMembers rejects a
 * null instance with a NullPointerException, whereas injectMApplication assigns without that
 * check.
 */
package com.gallavio.tandianapp.mvp.model;

import android.app.Application;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashsModel_MembersInjector implements MembersInjector<SplashsModel> {
  private final Provider<Application> mApplicationProvider;

  public SplashsModel_MembersInjector(Provider<Application> mApplicationProvider) {
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SplashsModel> create(Provider<Application> mApplicationProvider) {
    return new SplashsModel_MembersInjector(mApplicationProvider);
  }

  @Override
  public void injectMembers(SplashsModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMApplication(
      SplashsModel instance, Provider<Application> mApplicationProvider) {
    // Each call asks the provider again, so whether the same Application comes back depends on how
    // that provider is scoped.
    instance.mApplication = mApplicationProvider.get();
  }
}

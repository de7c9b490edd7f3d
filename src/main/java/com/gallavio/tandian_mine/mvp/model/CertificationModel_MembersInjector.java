/*
 * Sets the Gson and Application fields of a CertificationModel from the providers given at
 * construction. injectMembers fills both after guarding against a null instance. The two static
 * helpers each fill one field from a provider the caller supplies, without that guard.
 */
package com.gallavio.tandian_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CertificationModel_MembersInjector implements MembersInjector<CertificationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CertificationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CertificationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CertificationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Neither assignment reads the other, so their order does not matter. Both values come from
   * fresh provider calls.
   */
  @Override
  public void injectMembers(CertificationModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(CertificationModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      CertificationModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}

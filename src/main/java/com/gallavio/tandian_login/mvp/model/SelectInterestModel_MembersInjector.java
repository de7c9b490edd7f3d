/*
 * Sets SelectInterestModel's injected fields from providers: injectMembers assigns Gson and
 * Application together on a built model, and the static helpers assign one field each. Values are
 * read from the providers at injection time, not when this injector is made.
 */
package com.gallavio.tandian_login.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectInterestModel_MembersInjector
    implements MembersInjector<SelectInterestModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SelectInterestModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SelectInterestModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new SelectInterestModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SelectInterestModel instance) {
    // Null is rejected with NullPointerException before any provider is asked for a value, so no
    // field is written on a failed call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * No null check here, so a null instance throws on the field assignment.
   */
  public static void injectMGson(SelectInterestModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      SelectInterestModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}

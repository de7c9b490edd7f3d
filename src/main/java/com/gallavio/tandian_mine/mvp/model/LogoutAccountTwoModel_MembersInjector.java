/*
 * Sets the Gson and Application fields of an already constructed LogoutAccountTwoModel. Each value
 * is drawn from its own provider at injection time. injectMembers handles both fields behind a
 * null check, while the two static helpers each write one field without that check.
 */
package com.gallavio.tandian_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutAccountTwoModel_MembersInjector implements MembersInjector<LogoutAccountTwoModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public LogoutAccountTwoModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<LogoutAccountTwoModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new LogoutAccountTwoModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(LogoutAccountTwoModel instance) {
    // Rejects null with an explanatory message before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * Writes only mGson. A null instance throws when the field is assigned, since there is no
   * explicit guard.
   */
  public static void injectMGson(LogoutAccountTwoModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      LogoutAccountTwoModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}

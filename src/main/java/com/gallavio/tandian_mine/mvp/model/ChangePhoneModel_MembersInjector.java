/*
 * Writes Gson and Application into a ChangePhoneModel from two providers. injectMembers sets both
 * fields and throws NullPointerException with an explicit message if given null. injectMGson and
 * injectMApplication each set one field from a provider the caller passes in.
 */
package com.gallavio.tandian_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChangePhoneModel_MembersInjector implements MembersInjector<ChangePhoneModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ChangePhoneModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ChangePhoneModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ChangePhoneModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Values are fetched from the providers on every call and nothing is cached here, so injecting
   * the same model again reassigns both fields.
   */
  @Override
  public void injectMembers(ChangePhoneModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(ChangePhoneModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      ChangePhoneModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}

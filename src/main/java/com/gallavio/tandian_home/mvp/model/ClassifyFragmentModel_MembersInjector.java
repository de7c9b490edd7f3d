/*
 * Fills the Gson and Application fields of a ClassifyFragmentModel from two providers.
 * injectMembers sets both fields together after a null check, and the two static methods each set
 * a single field without that check.
 */
package com.gallavio.tandian_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ClassifyFragmentModel_MembersInjector implements MembersInjector<ClassifyFragmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public ClassifyFragmentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<ClassifyFragmentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new ClassifyFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(ClassifyFragmentModel instance) {
    // A null instance throws a NullPointerException with a message, before either provider is
    // called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Calls each provider once on every injection; whether the object is shared depends on that
    // provider's scope.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(
      ClassifyFragmentModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  /**
   * Sets only mApplication and does no null check, so a null instance fails when the field is
   * written.
   */
  public static void injectMApplication(
      ClassifyFragmentModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}

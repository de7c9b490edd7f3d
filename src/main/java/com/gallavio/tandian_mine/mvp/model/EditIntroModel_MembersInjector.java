/*
 * Assigns Gson and Application into an EditIntroModel from the providers passed to its
 * constructor. injectMembers sets both fields and throws NullPointerException with a message on a
 * null instance. The static helpers each set one field from a caller-supplied provider, without
 * that check.
 */
package com.gallavio.tandian_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditIntroModel_MembersInjector implements MembersInjector<EditIntroModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditIntroModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EditIntroModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EditIntroModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Both providers are consulted on every call; nothing is stored here between injections.
   */
  @Override
  public void injectMembers(EditIntroModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(EditIntroModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      EditIntroModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}

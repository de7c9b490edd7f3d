/*
 * Assigns Gson and Application into an AuthenticationModel's package-visible fields from two
 * providers. The instance method sets both fields after a null check. The static helpers each set
 * one field and skip that check, so a null instance there fails on the field write.
 */
package com.gallavio.tandian_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AuthenticationModel_MembersInjector implements MembersInjector<AuthenticationModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AuthenticationModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AuthenticationModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AuthenticationModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Each provider is queried on every call, so injecting the same model twice gives it new objects
   * unless the providers return shared ones.
   */
  @Override
  public void injectMembers(AuthenticationModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(AuthenticationModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      AuthenticationModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}

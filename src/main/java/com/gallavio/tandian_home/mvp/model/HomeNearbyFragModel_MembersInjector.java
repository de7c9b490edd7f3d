/*
 * Fills the Gson and Application fields of a HomeNearbyFragModel from two providers. injectMembers
 * sets both fields after a null check. The two static helpers each set a single field and skip
 * that check. Each injection asks the providers again, so whether models share these objects
 * depends on how the providers are scoped.
 */
package com.gallavio.tandian_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeNearbyFragModel_MembersInjector
    implements MembersInjector<HomeNearbyFragModel> {
  private final Provider<Gson> mGsonProvider;
  private final Provider<Application> mApplicationProvider;

  public HomeNearbyFragModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<HomeNearbyFragModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new HomeNearbyFragModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(HomeNearbyFragModel instance) {
    // Rejects a null target before either provider is asked, with an explicit message.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * There is no null check here, so a null instance fails on the field write itself, after the
   * provider has already been called.
   */
  public static void injectMGson(
      HomeNearbyFragModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      HomeNearbyFragModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}

/*
 * Fills a CollectListModel's Gson and Application fields from the two providers it holds.
 * injectMembers sets both after rejecting a null instance with an explicit NullPointerException.
 * The static helpers inject a single field from a provider the caller passes in and do no null
 * check of their own.
 */
package com.gallavio.tandian_mine.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CollectListModel_MembersInjector implements MembersInjector<CollectListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CollectListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CollectListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CollectListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  /**
   * Every call pulls fresh values from both providers, so calling this again on the same model
   * overwrites the fields that onDestroy may have cleared.
   */
  @Override
  public void injectMembers(CollectListModel instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(CollectListModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      CollectListModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}

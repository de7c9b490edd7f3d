/*
 * Fills the Gson and Application fields of a CircleFriendListModel from two providers.
 * injectMembers checks for a null instance and then assigns both fields. Each of the two static
 * helpers assigns a single field without that check. Direct assignment works because the target
 * fields are package-visible and this class shares their package.
 */
package com.gallavio.tandian_circle.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleFriendListModel_MembersInjector implements MembersInjector<CircleFriendListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CircleFriendListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CircleFriendListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CircleFriendListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CircleFriendListModel instance) {
    // Rejects a null target with an explicit message before any provider is consulted.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Gson is fetched and assigned before Application. A failure in the first provider leaves the
    // second field unset.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * A null instance throws NullPointerException at the assignment, after the provider has already
   * run.
   */
  public static void injectMGson(CircleFriendListModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      CircleFriendListModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}

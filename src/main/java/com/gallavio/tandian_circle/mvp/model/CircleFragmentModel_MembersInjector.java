/*
 * Fills the Gson and Application fields of a CircleFragmentModel from two providers. injectMembers
 * rejects a null instance and then sets both fields. Each of the two static helpers sets one field
 * from the provider it is given, without that null check. The fields are package-visible, which
 * lets this class, in the same package, assign them directly.
 */
package com.gallavio.tandian_circle.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CircleFragmentModel_MembersInjector implements MembersInjector<CircleFragmentModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CircleFragmentModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CircleFragmentModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CircleFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CircleFragmentModel instance) {
    // Fails at once with a message that names the cause, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Gson is fetched and assigned before Application. If the first provider throws, the second
    // field is left untouched.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * With a null instance, this throws NullPointerException at the field write, after the provider
   * has already been called.
   */
  public static void injectMGson(CircleFragmentModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      CircleFragmentModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}

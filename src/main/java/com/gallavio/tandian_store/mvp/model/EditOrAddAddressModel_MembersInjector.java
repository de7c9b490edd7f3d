/*
 * Writes Gson and Application, taken from two providers, into an EditOrAddAddressModel.
 * injectMembers sets both fields after a null guard, and the two static helpers each set one field
 * without a guard. The direct writes work only while the model's fields stay package-private in
 * this package.
 */
package com.gallavio.tandian_store.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A class for member injectors of EditOrAddAddressModel.
 */
public final class EditOrAddAddressModel_MembersInjector
    implements MembersInjector<EditOrAddAddressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditOrAddAddressModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EditOrAddAddressModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EditOrAddAddressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EditOrAddAddressModel instance) {
    // Null is rejected up front, so neither provider is called for a missing instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(
      EditOrAddAddressModel instance, Provider<Gson> mGsonProvider) {
    // Asks the provider on every call and overwrites whatever the field held before.
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      EditOrAddAddressModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}

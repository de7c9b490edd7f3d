/*
 * Assigns the Gson and Application fields of an existing AddressListModel from two providers,
 * either both together through injectMembers or one at a time through the static helpers. It
 * writes the fields directly, which works because the model declares them package-private in this
 * same package.
 */
package com.gallavio.tandian_store.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A class for member injectors of AddressListModel.
 */
public final class AddressListModel_MembersInjector implements MembersInjector<AddressListModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public AddressListModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<AddressListModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new AddressListModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(AddressListModel instance) {
    // A null instance fails fast with an explicit message; the static helpers below have no such
    // check and throw on the field access instead.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked at injection time, so whatever it returns then is what the model
    // holds.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(
      AddressListModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      AddressListModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}

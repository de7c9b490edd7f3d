/*
 * Injects Gson and Application into an EditOrderAddressModel from two providers. injectMembers
 * sets both fields after refusing a null instance; injectMGson and injectMApplication each set one
 * field and perform no null check. Every write is a direct field assignment, which relies on the
 * model's fields being package-private in this package.
 */
package com.gallavio.tandian_store.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * A class for member injectors of EditOrderAddressModel.
 */
public final class EditOrderAddressModel_MembersInjector
    implements MembersInjector<EditOrderAddressModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public EditOrderAddressModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<EditOrderAddressModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new EditOrderAddressModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(EditOrderAddressModel instance) {
    // Checked before any provider is queried, so a null instance never triggers a provider call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(
      EditOrderAddressModel instance, Provider<Gson> mGsonProvider) {
    // A null instance throws here on the field write.
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      EditOrderAddressModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}

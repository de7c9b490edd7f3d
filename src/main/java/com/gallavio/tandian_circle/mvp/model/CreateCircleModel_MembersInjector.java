/*
 * Fills the Gson and Application fields of a CreateCircleModel from two providers. injectMembers
 * guards against a null instance and then assigns both fields. The static helpers each assign a
 * single field with no null guard. The assignments are direct because the fields are
 * package-visible and this class sits in the same package.
 */
package com.gallavio.tandian_circle.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CreateCircleModel_MembersInjector implements MembersInjector<CreateCircleModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public CreateCircleModel_MembersInjector(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<CreateCircleModel> create(
      Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
    return new CreateCircleModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(CreateCircleModel instance) {
    // Throws with an explicit message before any provider is called, rather than failing on the
    // first write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Gson is assigned before Application. If the Gson provider throws, Application stays unset.
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  /**
   * On a null instance, the provider runs first and the write then throws NullPointerException.
   */
  public static void injectMGson(CreateCircleModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(
      CreateCircleModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}

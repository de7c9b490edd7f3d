/*
 * Fills in the Gson and Application fields of a SubmitEvaluateModel after its constructor has run,
 * pulling each value from a separate javax.inject Provider at injection time. injectMembers
 * handles both fields together and is what a Factory applies to a newly built model. The static
 * injectMGson and injectMApplication each set a single field from a Provider the caller provides.
 */
package com.gallavio.tandian_store.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 提交评价
 */
public final class SubmitEvaluateModel_MembersInjector implements MembersInjector<SubmitEvaluateModel> {
  private final Provider<Gson> mGsonProvider;

  private final Provider<Application> mApplicationProvider;

  public SubmitEvaluateModel_MembersInjector(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    this.mGsonProvider = mGsonProvider;
    this.mApplicationProvider = mApplicationProvider;
  }

  public static MembersInjector<SubmitEvaluateModel> create(Provider<Gson> mGsonProvider,
      Provider<Application> mApplicationProvider) {
    return new SubmitEvaluateModel_MembersInjector(mGsonProvider, mApplicationProvider);
  }

  @Override
  public void injectMembers(SubmitEvaluateModel instance) {
    // A null instance stops injection immediately with a NullPointerException, so neither Provider
    // is asked for a value and no field is written.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mGson = mGsonProvider.get();
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMGson(SubmitEvaluateModel instance, Provider<Gson> mGsonProvider) {
    instance.mGson = mGsonProvider.get();
  }

  public static void injectMApplication(SubmitEvaluateModel instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }
}

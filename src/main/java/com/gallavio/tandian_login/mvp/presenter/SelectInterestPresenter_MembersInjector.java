/*
 * Sets the field-injected dependencies of a SelectInterestPresenter after construction: error
 * handler, application, image loader, app manager, request-parameter map and
 * SelectInterestAdapter. injectMembers() writes all six from providers stored at construction. The
 * static inject* helpers write one field at a time from a provider the caller supplies.
 * Constructor arguments are left to the factory.
 */
package com.gallavio.tandian_login.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.tandian_login.mvp.ui.adapter.SelectInterestAdapter;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class SelectInterestPresenter_MembersInjector implements MembersInjector<SelectInterestPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Whatever map object the binding returns is stored by reference. A shared map therefore carries
   * the same entries into every presenter injected this way.
   */
  private final Provider<Map<String, String>> requestParamsProvider;

  private final Provider<SelectInterestAdapter> adapterProvider;

  public SelectInterestPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider,
      Provider<SelectInterestAdapter> adapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
    this.adapterProvider = adapterProvider;
  }

  /**
   * Static form of the constructor, taking the providers in the same order that injectMembers()
   * uses them.
   */
  public static MembersInjector<SelectInterestPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider,
      Provider<SelectInterestAdapter> adapterProvider) {
    return new SelectInterestPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        requestParamsProvider,
        adapterProvider);
  }

  @Override
  public void injectMembers(SelectInterestPresenter instance) {
    // The null check comes before any field access, so a null instance produces this message
    // instead of a bare failure on assignment.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Assignments run top to bottom, one get() call each. An exception from a later provider
    // leaves the earlier fields already set.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    instance.requestParams = requestParamsProvider.get();
    instance.adapter = adapterProvider.get();
  }

  /**
   * Single-field setters matching the assignments above. They skip the null check, so a null
   * instance fails on the field write.
   */
  public static void injectMErrorHandler(
      SelectInterestPresenter instance, Provider<RxErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMApplication(
      SelectInterestPresenter instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMImageLoader(
      SelectInterestPresenter instance, Provider<ImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  public static void injectMAppManager(
      SelectInterestPresenter instance, Provider<AppManager> mAppManagerProvider) {
    instance.mAppManager = mAppManagerProvider.get();
  }

  public static void injectRequestParams(
      SelectInterestPresenter instance, Provider<Map<String, String>> requestParamsProvider) {
    instance.requestParams = requestParamsProvider.get();
  }

  public static void injectAdapter(
      SelectInterestPresenter instance, Provider<SelectInterestAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}

/*
 * Sets the five @Inject fields of CircleDetailPresenter from their providers: error handler,
 * application, image loader, app manager and request map. injectMembers writes all five after a
 * null check, while the static inject methods write one field each. Direct assignment works
 * because those presenter fields are package-private and this class shares the presenter's
 * package.
 */
package com.gallavio.tandian_circle.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleDetailPresenter_MembersInjector implements MembersInjector<CircleDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public CircleDetailPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  public static MembersInjector<CircleDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new CircleDetailPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        requestParamsProvider);
  }

  @Override
  public void injectMembers(CircleDetailPresenter instance) {
    // Refuses a null instance up front with a descriptive NullPointerException.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Makes a fresh get() call for each injected instance, so whether two presenters receive the
    // same map or handler depends on the providers' own scoping.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    instance.requestParams = requestParamsProvider.get();
  }

  /**
   * These helpers skip the null check and expect a non-null instance; each one reads its provider
   * once per call.
   */
  public static void injectMErrorHandler(
      CircleDetailPresenter instance, Provider<RxErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMApplication(
      CircleDetailPresenter instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMImageLoader(
      CircleDetailPresenter instance, Provider<ImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  public static void injectMAppManager(
      CircleDetailPresenter instance, Provider<AppManager> mAppManagerProvider) {
    instance.mAppManager = mAppManagerProvider.get();
  }

  public static void injectRequestParams(
      CircleDetailPresenter instance, Provider<Map<String, String>> requestParamsProvider) {
    instance.requestParams = requestParamsProvider.get();
  }
}

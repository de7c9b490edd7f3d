/*
 * Fills the five @Inject fields of AllCirclePresenter after construction, including the request
 * map that the follow and unfollow calls reuse. injectMembers assigns them all in one pass. The
 * static inject methods each set one field on an existing instance. Whether the map or any other
 * dependency is shared between presenters depends on its provider's binding, not on this class.
 */
package com.gallavio.tandian_circle.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class AllCirclePresenter_MembersInjector
    implements MembersInjector<AllCirclePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public AllCirclePresenter_MembersInjector(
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

  public static MembersInjector<AllCirclePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new AllCirclePresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        requestParamsProvider);
  }

  @Override
  public void injectMembers(AllCirclePresenter instance) {
    // A null target raises NullPointerException before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    // The presenter keeps this map for its whole life, clearing and refilling it on each follow or
    // unfollow call, so it needs to be a mutable map.
    instance.requestParams = requestParamsProvider.get();
  }

  /**
   * Each static setter calls get() on the provider it is given every time, so calling it again may
   * install a different object.
   */
  public static void injectMErrorHandler(
      AllCirclePresenter instance, Provider<RxErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMApplication(
      AllCirclePresenter instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMImageLoader(
      AllCirclePresenter instance, Provider<ImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  public static void injectMAppManager(
      AllCirclePresenter instance, Provider<AppManager> mAppManagerProvider) {
    instance.mAppManager = mAppManagerProvider.get();
  }

  /**
   * Replacing the request map this way discards whatever the previous map held. That does not
   * matter for the presenter, because it clears the map before every use.
   */
  public static void injectRequestParams(
      AllCirclePresenter instance, Provider<Map<String, String>> requestParamsProvider) {
    instance.requestParams = requestParamsProvider.get();
  }
}

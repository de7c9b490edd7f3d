/*
 * Fills the @Inject fields of a CircleEventListPresenter from five providers: error handler,
 * application, image loader, app manager and the request-parameter map. injectMembers sets all
 * five in one pass, while each static inject method sets a single field from the provider it is
 * given. The presenter's fields are package-private, which lets this class in the same package
 * assign them directly.
 */
package com.gallavio.tandian_circle.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings("ALL")
public final class CircleEventListPresenter_MembersInjector
    implements MembersInjector<CircleEventListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  /**
   * Supplies the map that the presenter clears and refills for each delete request.
   */
  private final Provider<Map<String, String>> requestParamsProvider;

  @SuppressWarnings("unused")
  public CircleEventListPresenter_MembersInjector(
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

  public static MembersInjector<CircleEventListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new CircleEventListPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        requestParamsProvider);
  }

  @Override
  public void injectMembers(CircleEventListPresenter instance) {
    // A null instance is rejected at once with an explicit message, instead of failing on the
    // first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injection, so what the presenter receives depends on how
    // that provider supplies its value.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    instance.requestParams = requestParamsProvider.get();
  }

  /**
   * Sets only the error handler, reading the provider at call time. The other static setters
   * follow the same pattern for their own field.
   */
  @SuppressWarnings("unused")
  public static void injectMErrorHandler(
      CircleEventListPresenter instance, Provider<RxErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  @SuppressWarnings("unused")
  public static void injectMApplication(
      CircleEventListPresenter instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  @SuppressWarnings("unused")
  public static void injectMImageLoader(
      CircleEventListPresenter instance, Provider<ImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  @SuppressWarnings("unused")
  public static void injectMAppManager(
      CircleEventListPresenter instance, Provider<AppManager> mAppManagerProvider) {
    instance.mAppManager = mAppManagerProvider.get();
  }

  @SuppressWarnings("unused")
  public static void injectRequestParams(
      CircleEventListPresenter instance, Provider<Map<String, String>> requestParamsProvider) {
    instance.requestParams = requestParamsProvider.get();
  }
}

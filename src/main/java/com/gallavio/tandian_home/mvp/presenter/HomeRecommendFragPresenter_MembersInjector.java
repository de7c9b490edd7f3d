/*
 * Fills the five @Inject fields of a HomeRecommendFragPresenter, each from its own provider.
 * injectMembers sets all of them in one pass, while each static inject method sets a single field
 * from a provider passed in by the caller. The writes go straight to the presenter's fields, which
 * works because those fields have no access modifier and both classes share a package.
 */
package com.gallavio.tandian_home.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class HomeRecommendFragPresenter_MembersInjector implements MembersInjector<HomeRecommendFragPresenter> {
  /**
   * Providers are kept rather than their values, so each injection asks them afresh.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public HomeRecommendFragPresenter_MembersInjector(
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

  /**
   * Only stores the providers; nothing is resolved until injectMembers or one of the static
   * methods runs.
   */
  public static MembersInjector<HomeRecommendFragPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new HomeRecommendFragPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);  }

  /**
   * Rejects a null instance with a NullPointerException before touching any provider. Each field
   * gets whatever its provider returns at that moment. Calling this again therefore replaces the
   * presenter's current references, including any that onDestroy had set to null.
   */
  @Override
  public void injectMembers(HomeRecommendFragPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    instance.requestParams = requestParamsProvider.get();
  }

  /**
   * Sets only mErrorHandler and leaves the other four fields as they were; each of the static
   * methods below likewise covers its own single field.
   */
  public static void injectMErrorHandler(HomeRecommendFragPresenter instance,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMApplication(HomeRecommendFragPresenter instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMImageLoader(HomeRecommendFragPresenter instance,
      Provider<ImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  public static void injectMAppManager(HomeRecommendFragPresenter instance,
      Provider<AppManager> mAppManagerProvider) {
    instance.mAppManager = mAppManagerProvider.get();
  }

  public static void injectRequestParams(HomeRecommendFragPresenter instance,
      Provider<Map<String, String>> requestParamsProvider) {
    instance.requestParams = requestParamsProvider.get();
  }
}

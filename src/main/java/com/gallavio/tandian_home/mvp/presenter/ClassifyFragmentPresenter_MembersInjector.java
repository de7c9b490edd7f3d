/*
 * Fills the @Inject fields of a ClassifyFragmentPresenter: the error handler, application, image
 * loader, app manager and request parameter map. The constructor keeps one provider per field.
 * injectMembers pulls a value from each provider and writes it straight into the matching field,
 * so those fields cannot be private. The static inject methods each set a single field from a
 * given provider, for callers that need one field rather than the whole set.
 */
package com.gallavio.tandian_home.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ClassifyFragmentPresenter_MembersInjector implements MembersInjector<ClassifyFragmentPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public ClassifyFragmentPresenter_MembersInjector(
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

  public static MembersInjector<ClassifyFragmentPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new ClassifyFragmentPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        requestParamsProvider);
  }

  @Override
  public void injectMembers(ClassifyFragmentPresenter instance) {
    // A null instance fails fast, before any provider is queried, so no value is fetched only to
    // be thrown away.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field gets its own get() call on every injection. Whether two presenters end up sharing
    // one object depends on how each provider is bound, not on this class.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    instance.requestParams = requestParamsProvider.get();
  }

  /**
   * Unlike injectMembers, these setters do not check for null. Java evaluates the provider call
   * before the null check on the field write, so a null instance raises a NullPointerException
   * only after the provider has been queried.
   */
  public static void injectMErrorHandler(
      ClassifyFragmentPresenter instance, Provider<RxErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMApplication(
      ClassifyFragmentPresenter instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMImageLoader(
      ClassifyFragmentPresenter instance, Provider<ImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  public static void injectMAppManager(
      ClassifyFragmentPresenter instance, Provider<AppManager> mAppManagerProvider) {
    instance.mAppManager = mAppManagerProvider.get();
  }

  public static void injectRequestParams(
      ClassifyFragmentPresenter instance, Provider<Map<String, String>> requestParamsProvider) {
    instance.requestParams = requestParamsProvider.get();
  }
}

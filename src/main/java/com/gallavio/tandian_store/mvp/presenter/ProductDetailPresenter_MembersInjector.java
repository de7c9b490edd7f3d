/*
 * Sets the five injected fields of an already built ProductDetailPresenter. injectMembers rejects
 * null, then calls one static helper per field: error handler, application, image loader, app
 * manager, and the request-parameter map. The presenter's cart and favourite calls clear and
 * refill that map. Each helper takes the provider's value at injection time, so whether presenters
 * share a map or handler depends on how those providers are bound. The factory calls this right
 * after the constructor.
 */
package com.gallavio.tandian_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class ProductDetailPresenter_MembersInjector implements MembersInjector<ProductDetailPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  /**
   * Only stores the providers; none is queried until injectMembers runs.
   */
  public ProductDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  public static MembersInjector<ProductDetailPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new ProductDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  @Override
  public void injectMembers(ProductDetailPresenter instance) {
    // Rejects a null target before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectMErrorHandler(instance, mErrorHandlerProvider);
    injectMApplication(instance, mApplicationProvider);
    injectMImageLoader(instance, mImageLoaderProvider);
    injectMAppManager(instance, mAppManagerProvider);
    injectRequestParams(instance, requestParamsProvider);
  }

  public static void injectMErrorHandler(ProductDetailPresenter instance,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Every ErrorHandleSubscriber in the presenter is built with this handler, so it must be set
    // before any request method runs.
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMApplication(ProductDetailPresenter instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMImageLoader(ProductDetailPresenter instance,
      Provider<ImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  public static void injectMAppManager(ProductDetailPresenter instance,
      Provider<AppManager> mAppManagerProvider) {
    instance.mAppManager = mAppManagerProvider.get();
  }

  public static void injectRequestParams(ProductDetailPresenter instance,
      Provider<Map<String, String>> requestParamsProvider) {
    // Unlike the other four fields, requestParams is not set back to null in the presenter's
    // onDestroy.
    instance.requestParams = requestParamsProvider.get();
  }
}

/*
 * Fills the injectable fields of an already constructed OrderPresenter from five providers.
 * injectMembers first checks the target for null. It then calls one static helper per field in a
 * fixed order: error handler, application, image loader, app manager, and the request-parameter
 * map. Each helper calls get() on its provider at that moment, so whether presenters share an
 * instance depends on how that provider is bound. The static helpers can also be called alone to
 * set a single field.
 */
package com.gallavio.tandian_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class OrderPresenter_MembersInjector implements MembersInjector<OrderPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  public OrderPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.requestParamsProvider = requestParamsProvider;
  }

  /**
   * Static factory that only stores the five providers. Nothing is fetched from them until
   * injectMembers runs.
   */
  public static MembersInjector<OrderPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new OrderPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
  }

  @Override
  public void injectMembers(OrderPresenter instance) {
    // A null target is rejected with a NullPointerException before any provider is asked for a
    // value, so a failed call has no side effects on the providers.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    injectMErrorHandler(instance, mErrorHandlerProvider);
    injectMApplication(instance, mApplicationProvider);
    injectMImageLoader(instance, mImageLoaderProvider);
    injectMAppManager(instance, mAppManagerProvider);
    injectRequestParams(instance, requestParamsProvider);
  }

  public static void injectMErrorHandler(OrderPresenter instance,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // Writes the field directly rather than through a setter, so mErrorHandler must stay
    // accessible from this package.
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMApplication(OrderPresenter instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMImageLoader(OrderPresenter instance,
      Provider<ImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  public static void injectMAppManager(OrderPresenter instance,
      Provider<AppManager> mAppManagerProvider) {
    instance.mAppManager = mAppManagerProvider.get();
  }

  public static void injectRequestParams(OrderPresenter instance,
      Provider<Map<String, String>> requestParamsProvider) {
    // Same direct assignment for the request-parameter map; whatever map the provider returns
    // becomes the presenter's map.
    instance.requestParams = requestParamsProvider.get();
  }
}

/*
 * Completes a LivePresenter after construction by assigning its error handler, Application, image
 * loader and app manager fields. Each field is taken from its own provider, and the providers are
 * fixed when the injector is created. injectMembers applies all four in one pass. The static
 * methods let a caller set a single field directly, which depends on those fields being reachable
 * from this package.
 */
package com.gallavio.tandian_home.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class LivePresenter_MembersInjector implements MembersInjector<LivePresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  public LivePresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
  }

  public static MembersInjector<LivePresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider) {
    return new LivePresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider);
  }

  @Override
  public void injectMembers(LivePresenter instance) {
    // Throws NullPointerException before touching any provider when there is no instance to fill.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The fields are set one after another; an exception from a provider leaves the later fields
    // null.
    injectMErrorHandler(instance, mErrorHandlerProvider);
    injectMApplication(instance, mApplicationProvider);
    injectMImageLoader(instance, mImageLoaderProvider);
    injectMAppManager(instance, mAppManagerProvider);
  }

  public static void injectMErrorHandler(LivePresenter instance,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    // A fresh get() call is made for each injected presenter; whether the value is shared depends
    // on the provider's binding.
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMApplication(LivePresenter instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMImageLoader(LivePresenter instance,
      Provider<ImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  public static void injectMAppManager(LivePresenter instance,
      Provider<AppManager> mAppManagerProvider) {
    instance.mAppManager = mAppManagerProvider.get();
  }
}

/*
 * Fills the five injectable fields of an EditIntroPresenter after it has been built, pulling each
 * value from its own Provider. The instance method injectMembers sets all five in one pass using
 * the providers held by this injector. The static inject methods each set one field from a
 * Provider passed in with the call. Each value is fetched with get() at the moment of injection,
 * so the Provider's own scoping decides whether presenters share one object.
 */
package com.gallavio.tandian_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EditIntroPresenter_MembersInjector implements MembersInjector<EditIntroPresenter> {
  /**
   * The providers themselves are stored, not their values, so every injectMembers call asks them
   * again.
   */
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<Map<String, String>> requestParamsProvider;

  /**
   * Only keeps the providers; no get() runs here, so nothing is resolved until an instance is
   * injected.
   */
  public EditIntroPresenter_MembersInjector(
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
   * Static entry point with the same argument order as the constructor, returning the injector as
   * the MembersInjector interface.
   */
  public static MembersInjector<EditIntroPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<Map<String, String>> requestParamsProvider) {
    return new EditIntroPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        requestParamsProvider);
  }

  @Override
  public void injectMembers(EditIntroPresenter instance) {
    // The null check runs before any provider is called, so a null instance fails at once and no
    // provider does any work.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in declaration order; if a provider throws partway, the fields set before
    // it keep their new values and the rest stay unset.
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    instance.requestParams = requestParamsProvider.get();
  }

  /**
   * The static setters use the Provider passed in, not this injector's fields, and have no null
   * check: with a null instance the provider's get() still runs before the field write throws
   * NullPointerException.
   */
  public static void injectMErrorHandler(EditIntroPresenter instance,
      Provider<RxErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMApplication(EditIntroPresenter instance,
      Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMImageLoader(EditIntroPresenter instance,
      Provider<ImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  public static void injectMAppManager(EditIntroPresenter instance,
      Provider<AppManager> mAppManagerProvider) {
    instance.mAppManager = mAppManagerProvider.get();
  }

  /**
   * Writes the shared request map the presenter clears and refills before each call.
   */
  public static void injectRequestParams(EditIntroPresenter instance,
      Provider<Map<String, String>> requestParamsProvider) {
    instance.requestParams = requestParamsProvider.get();
  }
}

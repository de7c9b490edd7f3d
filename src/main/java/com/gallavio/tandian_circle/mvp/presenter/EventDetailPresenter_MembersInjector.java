/*
 * Writes the five @Inject fields of an EventDetailPresenter once it has been built: the error
 * handler, the application, the image loader, the app manager and the request-parameter map. The
 * providers are captured at construction and read again on every injection. injectMembers assigns
 * all five fields in one pass, while each static method assigns a single field from a provider the
 * caller passes in. Returned values are not checked, so a null from a provider is stored as null.
 */
package com.gallavio.tandian_circle.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class EventDetailPresenter_MembersInjector implements MembersInjector<EventDetailPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<Map<String, String>> requestParamsProvider;

    public EventDetailPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<Map<String, String>> requestParamsProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.requestParamsProvider = requestParamsProvider;
    }

    public static MembersInjector<EventDetailPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<Map<String, String>> requestParamsProvider) {
        return new EventDetailPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
    }

    @Override
    public void injectMembers(EventDetailPresenter instance) {
        // A null presenter fails here with a NullPointerException before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.mErrorHandler = mErrorHandlerProvider.get();
            instance.mApplication = mApplicationProvider.get();
            instance.mImageLoader = mImageLoaderProvider.get();
            instance.mAppManager = mAppManagerProvider.get();
            // The map written here is the one that addCircleFollow, addFocus and deleteFocus clear
            // and refill. Whether two presenters share it depends on how its provider was bound.
            instance.requestParams = requestParamsProvider.get();
        }
    }

    /**
     * These single-field setters skip the null guard, so a null instance throws a
     * NullPointerException when the field is assigned.
     */
    public static void injectMErrorHandler(EventDetailPresenter instance, Provider<RxErrorHandler> mErrorHandlerProvider) {
        instance.mErrorHandler = mErrorHandlerProvider.get();
    }

    public static void injectMApplication(EventDetailPresenter instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMImageLoader(EventDetailPresenter instance, Provider<ImageLoader> mImageLoaderProvider) {
        instance.mImageLoader = mImageLoaderProvider.get();
    }

    public static void injectMAppManager(EventDetailPresenter instance, Provider<AppManager> mAppManagerProvider) {
        instance.mAppManager = mAppManagerProvider.get();
    }

    public static void injectRequestParams(EventDetailPresenter instance, Provider<Map<String, String>> requestParamsProvider) {
        instance.requestParams = requestParamsProvider.get();
    }
}

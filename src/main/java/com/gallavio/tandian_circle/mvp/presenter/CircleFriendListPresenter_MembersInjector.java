/*
 * Fills the injectable fields of a CircleFriendListPresenter after its constructor has run. These
 * are the error handler, the application, the image loader, the app manager and the
 * request-parameter map. Each field is read from its own Provider, held from construction.
 * injectMembers sets all five in one pass, while each static inject method sets a single field.
 * Provider results are stored as they come back, with no check, so a null from a provider ends up
 * in the field.
 */
package com.gallavio.tandian_circle.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CircleFriendListPresenter_MembersInjector implements MembersInjector<CircleFriendListPresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<Map<String, String>> requestParamsProvider;

    public CircleFriendListPresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<Map<String, String>> requestParamsProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.requestParamsProvider = requestParamsProvider;
    }

    public static MembersInjector<CircleFriendListPresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<Map<String, String>> requestParamsProvider) {
        return new CircleFriendListPresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
    }

    @Override
    public void injectMembers(CircleFriendListPresenter instance) {
        // A null target is rejected with a NullPointerException before any provider is called, so
        // a failed injection calls none of the providers.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each provider's get() is called once per injection. Whether it hands back a shared
            // object or a new one depends on how that provider was bound, so two presenters may or
            // may not share the same requestParams map.
            instance.mErrorHandler = mErrorHandlerProvider.get();
            instance.mApplication = mApplicationProvider.get();
            instance.mImageLoader = mImageLoaderProvider.get();
            instance.mAppManager = mAppManagerProvider.get();
            instance.requestParams = requestParamsProvider.get();
        }
    }

    /**
     * This sets only one field and has no null check of its own, so a null instance fails with a
     * NullPointerException on the assignment itself.
     */
    public static void injectMErrorHandler(CircleFriendListPresenter instance, Provider<RxErrorHandler> mErrorHandlerProvider) {
        instance.mErrorHandler = mErrorHandlerProvider.get();
    }

    public static void injectMApplication(CircleFriendListPresenter instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMImageLoader(CircleFriendListPresenter instance, Provider<ImageLoader> mImageLoaderProvider) {
        instance.mImageLoader = mImageLoaderProvider.get();
    }

    public static void injectMAppManager(CircleFriendListPresenter instance, Provider<AppManager> mAppManagerProvider) {
        instance.mAppManager = mAppManagerProvider.get();
    }

    public static void injectRequestParams(CircleFriendListPresenter instance, Provider<Map<String, String>> requestParamsProvider) {
        instance.requestParams = requestParamsProvider.get();
    }
}

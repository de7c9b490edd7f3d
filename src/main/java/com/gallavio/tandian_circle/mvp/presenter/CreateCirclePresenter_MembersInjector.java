/*
 * Completes a CreateCirclePresenter after construction by writing its five @Inject fields from
 * stored providers: the error handler, the application, the image loader, the app manager and the
 * shared parameter map. injectMembers assigns all of them in a fixed order. The static helpers
 * each assign a single field from a provider supplied by the caller. Values are stored without
 * checks, so whatever a provider returns, null included, ends up in the field.
 */
package com.gallavio.tandian_circle.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public final class CreateCirclePresenter_MembersInjector implements MembersInjector<CreateCirclePresenter> {
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<Map<String, String>> requestParamsProvider;

    public CreateCirclePresenter_MembersInjector(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<Map<String, String>> requestParamsProvider) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.requestParamsProvider = requestParamsProvider;
    }

    public static MembersInjector<CreateCirclePresenter> create(Provider<RxErrorHandler> mErrorHandlerProvider, Provider<Application> mApplicationProvider, Provider<ImageLoader> mImageLoaderProvider, Provider<AppManager> mAppManagerProvider, Provider<Map<String, String>> requestParamsProvider) {
        return new CreateCirclePresenter_MembersInjector(mErrorHandlerProvider, mApplicationProvider, mImageLoaderProvider, mAppManagerProvider, requestParamsProvider);
    }

    @Override
    public void injectMembers(CreateCirclePresenter instance) {
        // The null check runs before any provider, so no provider is called for a null target.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each provider's get() is called once per injection. The requestParams map this
            // writes is the one addUpdateCircle clears and fills, so whether presenters share a
            // map depends on how that provider was bound.
            instance.mErrorHandler = mErrorHandlerProvider.get();
            instance.mApplication = mApplicationProvider.get();
            instance.mImageLoader = mImageLoaderProvider.get();
            instance.mAppManager = mAppManagerProvider.get();
            instance.requestParams = requestParamsProvider.get();
        }
    }

    /**
     * This bypasses the null guard in injectMembers, so a null instance throws a
     * NullPointerException on the assignment.
     */
    public static void injectMErrorHandler(CreateCirclePresenter instance, Provider<RxErrorHandler> mErrorHandlerProvider) {
        instance.mErrorHandler = mErrorHandlerProvider.get();
    }

    public static void injectMApplication(CreateCirclePresenter instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMImageLoader(CreateCirclePresenter instance, Provider<ImageLoader> mImageLoaderProvider) {
        instance.mImageLoader = mImageLoaderProvider.get();
    }

    public static void injectMAppManager(CreateCirclePresenter instance, Provider<AppManager> mAppManagerProvider) {
        instance.mAppManager = mAppManagerProvider.get();
    }

    public static void injectRequestParams(CreateCirclePresenter instance, Provider<Map<String, String>> requestParamsProvider) {
        instance.requestParams = requestParamsProvider.get();
    }
}

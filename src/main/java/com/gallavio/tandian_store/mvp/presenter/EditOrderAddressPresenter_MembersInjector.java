/*
 * Fills the @Inject fields of an EditOrderAddressPresenter after it has been constructed. It holds
 * one provider per field. injectMembers reads each provider once per call and assigns the result
 * straight to the presenter's package-visible fields, so this class must stay in the presenter's
 * package. The static inject methods set a single field from a given provider, for callers that
 * need only part of the injection.
 */
package com.gallavio.tandian_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;

import dagger.MembersInjector;

import java.util.Map;

import javax.inject.Provider;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

/**
 * ================================================
 * A members injector for {@link EditOrderAddressPresenter}
 * <p>
 *
 * <p>dagger2 的成员注入
 *
 * ================================================
 */
public final class EditOrderAddressPresenter_MembersInjector implements MembersInjector<EditOrderAddressPresenter> {
    /**
     * Each provider is queried again on every injection. Whether two presenters share the same
     * error handler or parameter map therefore depends on the provider's scope, not on this class.
     */
    private final Provider<RxErrorHandler> mErrorHandlerProvider;
    private final Provider<Application> mApplicationProvider;
    private final Provider<ImageLoader> mImageLoaderProvider;
    private final Provider<AppManager> mAppManagerProvider;
    private final Provider<Map<String, String>> requestParamsProvider;


    public EditOrderAddressPresenter_MembersInjector(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<Map<String, String>> requestParamsProvider
    ) {
        this.mErrorHandlerProvider = mErrorHandlerProvider;
        this.mApplicationProvider = mApplicationProvider;
        this.mImageLoaderProvider = mImageLoaderProvider;
        this.mAppManagerProvider = mAppManagerProvider;
        this.requestParamsProvider = requestParamsProvider;
    }

    public static MembersInjector<EditOrderAddressPresenter> create(
            Provider<RxErrorHandler> mErrorHandlerProvider,
            Provider<Application> mApplicationProvider,
            Provider<ImageLoader> mImageLoaderProvider,
            Provider<AppManager> mAppManagerProvider,
            Provider<Map<String, String>> requestParamsProvider
    ) {
        return new EditOrderAddressPresenter_MembersInjector(
                mErrorHandlerProvider,
                mApplicationProvider,
                mImageLoaderProvider,
                mAppManagerProvider,
                requestParamsProvider);
    }


    @Override
    public void injectMembers(EditOrderAddressPresenter instance) {
        // A null presenter fails fast here with a clear message, before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Fields are assigned in this order. If one provider throws, the fields after it stay
        // unset on the instance.
        instance.mErrorHandler = mErrorHandlerProvider.get();
        instance.mApplication = mApplicationProvider.get();
        instance.mImageLoader = mImageLoaderProvider.get();
        instance.mAppManager = mAppManagerProvider.get();
        instance.requestParams = requestParamsProvider.get();
    }

    /**
     * Unlike injectMembers, these single-field setters do no null check of their own, so a null
     * instance fails on the assignment itself.
     */
    public static void injectMErrorHandler(
            EditOrderAddressPresenter instance, Provider<RxErrorHandler> mErrorHandlerProvider) {
        instance.mErrorHandler = mErrorHandlerProvider.get();
    }

    public static void injectMApplication(
            EditOrderAddressPresenter instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

    public static void injectMImageLoader(
            EditOrderAddressPresenter instance, Provider<ImageLoader> mImageLoaderProvider) {
        instance.mImageLoader = mImageLoaderProvider.get();
    }

    public static void injectMAppManager(
            EditOrderAddressPresenter instance, Provider<AppManager> mAppManagerProvider) {
        instance.mAppManager = mAppManagerProvider.get();
    }

    public static void injectRequestParams(
            EditOrderAddressPresenter instance, Provider<Map<String, String>> requestParamsProvider) {
        instance.requestParams = requestParamsProvider.get();
    }
}

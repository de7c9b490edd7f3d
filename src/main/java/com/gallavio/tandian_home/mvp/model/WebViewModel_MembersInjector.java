/*
 * Assigns WebViewModel's Gson and Application fields from two providers supplied at construction,
 * the step WebViewModel_Factory runs after building each model. injectMembers refuses a null model
 * with a NullPointerException, then assigns Gson before Application. The static helpers
 * injectMGson and injectMApplication assign a single field with no null check.
 */
package com.gallavio.tandian_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 注入{@link WebViewModel}的成员
 */
public final class WebViewModel_MembersInjector implements MembersInjector<WebViewModel> {

    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public WebViewModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }


    /**
     * 创建{@link MembersInjector} 注入将由Dagger生成的代码 {@link WebViewModel}的成员
     */
    public static MembersInjector<WebViewModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new WebViewModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }


    @Override
    public void injectMembers(WebViewModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // WebViewModel.onDestroy clears both fields, so values set here last until that call or
        // the next injection.
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }


    public static void injectMGson(WebViewModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }


    public static void injectMApplication(WebViewModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

}

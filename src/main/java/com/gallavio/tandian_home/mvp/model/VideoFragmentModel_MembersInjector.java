/*
 * Assigns VideoFragmentModel's Gson and Application fields from two providers kept for the
 * injector's lifetime, and is the injector VideoFragmentModel_Factory applies after construction.
 * injectMembers checks for null, then sets both fields in order; the two static helpers set one
 * field each with no null check.
 */
package com.gallavio.tandian_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 注入{@link VideoFragmentModel}的成员
 */
public final class VideoFragmentModel_MembersInjector implements MembersInjector<VideoFragmentModel> {

    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public VideoFragmentModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }

    /**
     * 创建{@link MembersInjector} 注入将由Dagger生成的代码 {@link VideoFragmentModel}的成员
     */
    public static MembersInjector<VideoFragmentModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new VideoFragmentModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }


    @Override
    public void injectMembers(VideoFragmentModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // VideoFragmentModel.onDestroy nulls these same fields, so values set here last only until
        // that call unless the model is injected again.
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }


    public static void injectMGson(VideoFragmentModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }


    public static void injectMApplication(VideoFragmentModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

}

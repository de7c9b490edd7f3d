/*
 * Supplies VideoModel's mGson and mApplication from two providers held in final fields.
 * injectMembers throws NullPointerException with its own message for a null model and otherwise
 * sets Gson first, then Application. injectMGson and injectMApplication let callers set just one
 * field, with no null guard.
 */
package com.gallavio.tandian_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 注入{@link VideoModel}的成员
 */
public final class VideoModel_MembersInjector implements MembersInjector<VideoModel> {

    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public VideoModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }


    /**
     * 创建{@link MembersInjector} 注入将由Dagger生成的代码 {@link VideoModel}的成员
     */
    public static MembersInjector<VideoModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new VideoModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }


    @Override
    public void injectMembers(VideoModel instance) {
        // The explicit check gives a clear message instead of failing on the first field write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection pulls from the provider anew, so injecting again after
        // VideoModel.onDestroy assigns both fields once more.
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }


    public static void injectMGson(VideoModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }


    public static void injectMApplication(VideoModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

}

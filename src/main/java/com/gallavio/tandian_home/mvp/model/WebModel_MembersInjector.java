/*
 * Fills WebModel's mGson and mApplication from two providers fixed at construction;
 * WebModel_Factory applies it right after creating each model. injectMembers guards against a null
 * model and then assigns both fields, while the static single-field helpers assign one each
 * without a guard.
 */
package com.gallavio.tandian_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 注入{@link WebModel}的成员
 */
public final class WebModel_MembersInjector implements MembersInjector<WebModel> {

    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public WebModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }


    /**
     * 创建{@link MembersInjector} 注入将由Dagger生成的代码 {@link WebModel}的成员
     */
    public static MembersInjector<WebModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new WebModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }


    @Override
    public void injectMembers(WebModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is called on every injection rather than once, so the injector itself holds
        // no Gson or Application instance.
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }


    /**
     * A null instance here fails with a NullPointerException from the field write.
     */
    public static void injectMGson(WebModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }


    public static void injectMApplication(WebModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

}

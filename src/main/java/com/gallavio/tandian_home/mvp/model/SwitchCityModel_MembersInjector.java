/*
 * Sets SwitchCityModel's two injected fields, mGson and mApplication, from providers stored once
 * at construction. injectMembers rejects a null target, then assigns both fields. The static
 * injectMGson and injectMApplication each assign one field and skip the null check, so a null
 * instance there fails with a NullPointerException on the assignment itself.
 */
package com.gallavio.tandian_home.mvp.model;

import android.app.Application;

import com.google.gson.Gson;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * 注入{@link SwitchCityModel}的成员
 */
public final class SwitchCityModel_MembersInjector implements MembersInjector<SwitchCityModel> {

    private final Provider<Gson> mGsonProvider;
    private final Provider<Application> mApplicationProvider;

    public SwitchCityModel_MembersInjector(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        this.mGsonProvider = mGsonProvider;
        this.mApplicationProvider = mApplicationProvider;
    }


    /**
     * 创建{@link MembersInjector} 注入将由Dagger生成的代码 {@link SwitchCityModel}的成员
     */
    public static MembersInjector<SwitchCityModel> create(Provider<Gson> mGsonProvider, Provider<Application> mApplicationProvider) {
        return new SwitchCityModel_MembersInjector(mGsonProvider, mApplicationProvider);
    }


    @Override
    public void injectMembers(SwitchCityModel instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The provider is asked again on each injection, so whether two models get the same Gson
        // depends on that provider, not on this class.
        instance.mGson = mGsonProvider.get();
        instance.mApplication = mApplicationProvider.get();
    }


    public static void injectMGson(SwitchCityModel instance, Provider<Gson> mGsonProvider) {
        instance.mGson = mGsonProvider.get();
    }


    public static void injectMApplication(SwitchCityModel instance, Provider<Application> mApplicationProvider) {
        instance.mApplication = mApplicationProvider.get();
    }

}

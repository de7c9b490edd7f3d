/*
 * Supplies the splash screen's bindings from the view passed to the constructor. It provides that
 * view itself, an RxPermissions built from the view's activity, and the Model bound to
 * SplashsModel. All three bindings are activity-scoped.
 */
package com.gallavio.tandianapp.di.module;

import android.support.v4.app.FragmentActivity;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandianapp.mvp.contract.SplashsContract;
import com.gallavio.tandianapp.mvp.model.SplashsModel;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.Module;
import dagger.Provides;

@Module
public class SplashsModule {
    private SplashsContract.View view;

    /**
     * 构建SplashsModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SplashsModule(SplashsContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SplashsContract.View provideSplashsView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    RxPermissions provideRxPermissions(){
        // The view's activity must be a FragmentActivity, otherwise this cast throws
        // ClassCastException.
        return new RxPermissions((FragmentActivity) view.getActivity());
    }

    @ActivityScope
    @Provides
    SplashsContract.Model provideSplashsModel(SplashsModel model) {
        return model;
    }
}

/*
 * Presenter for the splash screen: it is built from the splash model and view, and it also
 * receives an error handler, the Application, an image loader and the app manager as injected
 * fields. Beyond that, it only drops those fields when it is destroyed.
 */
package com.gallavio.tandianapp.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.gallavio.tandianapp.mvp.contract.SplashsContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class SplashsPresenter extends BasePresenter<SplashsContract.Model, SplashsContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;

    @Inject
    public SplashsPresenter(SplashsContract.Model model, SplashsContract.View rootView) {
        super(model, rootView);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The base teardown runs first, and then the injected references are cleared so the
        // destroyed presenter no longer holds any of them.
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

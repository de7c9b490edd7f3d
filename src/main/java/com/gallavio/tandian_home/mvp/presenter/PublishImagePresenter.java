/*
 * Holds the publish-image screen's model, view and injected collaborators, and releases the
 * collaborators on destroy. It starts no requests of its own.
 */
package com.gallavio.tandian_home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.gallavio.tandian_home.mvp.contract.PublishImageContract;

import javax.inject.Inject;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@ActivityScope
public class PublishImagePresenter extends BasePresenter<PublishImageContract.Model, PublishImageContract.View> {

    @Inject
    RxErrorHandler mErrorHandler;

    @Inject
    Application mApplication;

    @Inject
    ImageLoader mImageLoader;

    @Inject
    AppManager mAppManager;

    private int page;

    String source;


    @Inject
    public PublishImagePresenter(PublishImageContract.Model model, PublishImageContract.View rootView) {
        super(model, rootView);
    }

    /**
     * After the base teardown, drops the error handler, app manager, image loader and Application
     * so the destroyed presenter keeps no reference to them.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

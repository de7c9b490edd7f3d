/*
 * Gives an activity-scoped Dagger component the web page screen's View and Model. The View comes
 * from the constructor, and the Model binding exposes an injected WebViewModel under its contract
 * type. Unlike the list screens in this package, it provides no adapter or layout manager.
 */
package com.gallavio.tandian_home.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_home.mvp.contract.WebViewContract;
import com.gallavio.tandian_home.mvp.model.WebViewModel;

import dagger.Provides;

/**
 * 网页界面
 */

@dagger.Module
public class WebViewModule {
    private WebViewContract.View view;

    /**
     * 构建WebViewModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public WebViewModule(WebViewContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    WebViewContract.View provideWebView() {
        return this.view;
    }


    @ActivityScope
    @Provides
    WebViewContract.Model provideWebViewModel(WebViewModel model) {
        return model;
    }
}

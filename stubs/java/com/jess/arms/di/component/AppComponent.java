// Stand-in for MVPArms (com.jess.arms): what every screen's Dagger component takes from the app
// (its components declare dependencies = AppComponent.class); made by AppComponentImpl.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;

import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public interface AppComponent {
    Application application();

    AppManager appManager();

    IRepositoryManager repositoryManager();

    RxErrorHandler rxErrorHandler();

    ImageLoader imageLoader();

    Gson gson();

    /** A new, empty map of request parameters each time it is asked for. */
    Map<String, String> requestParams();
}

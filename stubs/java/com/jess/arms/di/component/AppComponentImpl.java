// Stand-in for MVPArms (com.jess.arms): the hand-made AppComponent, built from the
// GlobalConfigModule: a real OkHttpClient (GlobalHttpHandler interceptor, the app's OkHttp hook),
// Retrofit with Gson and RxJava2, the RxErrorHandler with the app's ResponseErrorListener.
package com.jess.arms.di.component;

import android.app.Application;

import com.google.gson.Gson;
import com.jess.arms.di.module.ClientModule;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.integration.RepositoryManager;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

public final class AppComponentImpl implements AppComponent {
    private final Application mApplication;
    private final AppManager mAppManager = new AppManager();
    private final ImageLoader mImageLoader;
    private final RxErrorHandler mRxErrorHandler;
    private final IRepositoryManager mRepositoryManager;
    private final Gson mGson;

    public AppComponentImpl(Application application, GlobalConfigModule config) {
        this.mApplication = application;
        this.mImageLoader = new ImageLoader(config.imageLoaderStrategy());
        this.mRxErrorHandler = RxErrorHandler.builder()
                .with(application)
                .responseErrorListener(config.responseErrorListener())
                .build();
        this.mGson = ClientModule.provideGson(application, config);
        OkHttpClient client = ClientModule.provideClient(application, config);
        Retrofit retrofit = ClientModule.provideRetrofit(config, client, mGson);
        this.mRepositoryManager = new RepositoryManager(retrofit);
        // configRxCache is called only for its side effects: this stub discards both its return
        // value and the RxCacheBuilder, so no response cache is ever built. MVPArms instead builds
        // its RxCache from the returned object or, when that is null, from the builder with a
        // cache directory.
        if (config.rxCacheConfiguration() != null) {
            config.rxCacheConfiguration().configRxCache(application, new ClientModule.RxCacheBuilder());
        }
    }

    @Override
    public Application application() {
        return mApplication;
    }

    @Override
    public AppManager appManager() {
        return mAppManager;
    }

    @Override
    public IRepositoryManager repositoryManager() {
        return mRepositoryManager;
    }

    @Override
    public RxErrorHandler rxErrorHandler() {
        return mRxErrorHandler;
    }

    @Override
    public ImageLoader imageLoader() {
        return mImageLoader;
    }

    @Override
    public Gson gson() {
        return mGson;
    }

    @Override
    public Map<String, String> requestParams() {
        return new HashMap<>();
    }
}

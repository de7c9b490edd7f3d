package com.gallavio.tandian_store.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.squareup.leakcanary.LeakCanary;

/**
 * Registered through GlobalConfiguration.injectAppLifecycle, so these hooks run for every process
 * the application starts in.
 */
public class AppLifecyclesImpl implements AppLifecycles {
    /**
     * 可以做一些较早的初始化
     *
     * @param base
     */
    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    /**
     * 应用创建时调用
     *
     * @param application
     */
    @Override
    public void onCreate(@NonNull Application application) {

        // Any start-up work must go below this check, so the separate LeakCanary heap-analysis
        // process never initialises the app.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not init your app in this process.
            return;
        }

    }

    /**
     * 应用终止时调用, 此方法只会在模拟环境中被调用
     *
     * @param application
     */
    @Override
    public void onTerminate(@NonNull Application application) {

    }
}

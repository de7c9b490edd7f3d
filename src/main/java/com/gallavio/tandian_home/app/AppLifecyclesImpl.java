/*
 * Application-wide lifecycle hook added by GlobalConfiguration; its only action is an early return
 * from onCreate inside LeakCanary's heap-analysis process, and the other callbacks do nothing.
 */
package com.gallavio.tandian_home.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.squareup.leakcanary.LeakCanary;

public class AppLifecyclesImpl implements AppLifecycles {

    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onCreate(@NonNull Application application) {
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            return;
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}

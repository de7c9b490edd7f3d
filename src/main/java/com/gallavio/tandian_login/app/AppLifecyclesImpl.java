package com.gallavio.tandian_login.app;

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
        // Any setup added to onCreate must go below this check, because the LeakCanary
        // heap-analysis process returns here and skips everything after it.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            // This process is dedicated to LeakCanary for heap analysis.
            // You should not initialize your application in this process.
            return;
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {

    }
}

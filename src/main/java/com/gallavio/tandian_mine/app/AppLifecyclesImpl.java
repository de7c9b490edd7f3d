/*
 * Hooks into the framework's application lifecycle: onCreate stops early inside LeakCanary's
 * heap-analysis process, and the other two callbacks do nothing.
 */
package com.gallavio.tandian_mine.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.squareup.leakcanary.LeakCanary;

public class AppLifecyclesImpl implements AppLifecycles {
    @Override
    public void onCreate(@NonNull Application application) {
        // Checking first keeps any startup work added below out of LeakCanary's separate analyzer
        // process.
        if (LeakCanary.isInAnalyzerProcess(application)) {
            return;
        }
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
    }

    @Override
    public void onTerminate(@NonNull Application application) {
    }
}

/*
 * Supplies the framework's global configuration. Apart from adding one AppLifecyclesImpl to the
 * application lifecycle list, every hook leaves its builder or list as it came.
 */
package com.gallavio.tandian_circle.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * 全局配置,注册 {@link AppLifecyclesImpl}
 */
public final class GlobalConfiguration implements ConfigModule {

    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {
    }

    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // Each call appends a fresh instance rather than reusing one, so two calls would put two
        // handlers in the caller's list.
        lifecycles.add(new AppLifecyclesImpl());
    }
}

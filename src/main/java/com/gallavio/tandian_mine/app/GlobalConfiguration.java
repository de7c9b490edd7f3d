/*
 * Serves as the shared ConfigModule for the framework. It registers AppLifecyclesImpl so that the
 * framework calls its application lifecycle methods. It changes no global options and adds no
 * activity or fragment lifecycle callbacks.
 */
package com.gallavio.tandian_mine.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

/**
 * 这里配置了所有 Module 公用的全局配置
 * 在 AndroidManifest 中使用 ConfigModule 声明即可使用
 */

public final class GlobalConfiguration implements ConfigModule {

    /**
     * The builder is left untouched, so the framework's default global options apply.
     */
    @Override
    public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

    }

    @Override
    public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
        // 将 AppLifecycles 的实现类的实例添加到 List 集合, 框架启动时会取出并调用实现类对应的生命周期方法
        lifecycles.add(new AppLifecyclesImpl());
    }

    /**
     * No callbacks are added, so the list passes through unchanged.
     */
    @Override
    public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

    }

    @Override
    public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

    }
}

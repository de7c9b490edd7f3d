// Stand-in for MVPArms (com.jess.arms): what the Application does for the framework: reads the
// ConfigModules from the manifest, collects their hooks, builds the AppComponent from their
// options, registers the activity/fragment callbacks and runs each AppLifecycles.
package com.jess.arms.base.delegate;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v4.app.FragmentManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.GlideBuilder;
import com.jess.arms.base.App;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.component.AppComponentImpl;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.http.imageloader.glide.GlideAppliesOptions;
import com.jess.arms.integration.ActivityLifecycle;
import com.jess.arms.integration.ConfigModule;
import com.jess.arms.integration.ManifestParser;
import com.jess.arms.utils.Preconditions;

import java.util.ArrayList;
import java.util.List;

public class AppDelegate implements App, AppLifecycles {
    /** Glide is set up once per process: a later Application in the same process (as a test host makes) keeps it. */
    private static boolean sGlideInitialized;
    private Application mApplication;
    private AppComponent mAppComponent;
    private final List<ConfigModule> mModules;
    private final List<AppLifecycles> mAppLifecycles = new ArrayList<>();
    private final List<Application.ActivityLifecycleCallbacks> mActivityLifecycles = new ArrayList<>();
    private final List<FragmentManager.FragmentLifecycleCallbacks> mFragmentLifecycles = new ArrayList<>();
    private Application.ActivityLifecycleCallbacks mActivityLifecycle;

    public AppDelegate(@NonNull Context context) {
        mModules = new ManifestParser(context).parse();
        for (ConfigModule module : mModules) {
            module.injectAppLifecycle(context, mAppLifecycles);
            module.injectActivityLifecycle(context, mActivityLifecycles);
        }
    }

    @Override
    public void attachBaseContext(@NonNull Context base) {
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.attachBaseContext(base);
        }
    }

    @Override
    public void onCreate(@NonNull Application application) {
        this.mApplication = application;
        GlobalConfigModule.Builder builder = GlobalConfigModule.builder();
        for (ConfigModule module : mModules) {
            module.applyOptions(application, builder);
        }
        GlobalConfigModule config = builder.build();
        // The library builds a Dagger-generated AppComponent and injects it into the delegate.
        // This stub constructs AppComponentImpl by hand.
        mAppComponent = new AppComponentImpl(application, config);
        // The library configures Glide through its AppGlideModule when Glide first starts. This
        // stub calls Glide.init here, and sGlideInitialized guards it so that a second onCreate in
        // the same process leaves Glide as it was.
        if (!sGlideInitialized && config.imageLoaderStrategy() instanceof GlideAppliesOptions) {
            GlideBuilder glideBuilder = new GlideBuilder();
            ((GlideAppliesOptions) config.imageLoaderStrategy()).applyGlideOptions(application, glideBuilder);
            Glide.init(application, glideBuilder);
            sGlideInitialized = true;
        }
        for (ConfigModule module : mModules) {
            module.injectFragmentLifecycle(application, mFragmentLifecycles);
        }
        mActivityLifecycle = new ActivityLifecycle(mAppComponent.appManager(), mFragmentLifecycles);
        // Unlike the library, this stub registers no RxLifecycle activity callback and no
        // memory-trim ComponentCallbacks.
        mApplication.registerActivityLifecycleCallbacks(mActivityLifecycle);
        for (Application.ActivityLifecycleCallbacks lifecycle : mActivityLifecycles) {
            mApplication.registerActivityLifecycleCallbacks(lifecycle);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onCreate(mApplication);
        }
    }

    @Override
    public void onTerminate(@NonNull Application application) {
        if (mActivityLifecycle != null) {
            mApplication.unregisterActivityLifecycleCallbacks(mActivityLifecycle);
        }
        for (Application.ActivityLifecycleCallbacks lifecycle : mActivityLifecycles) {
            mApplication.unregisterActivityLifecycleCallbacks(lifecycle);
        }
        for (AppLifecycles lifecycle : mAppLifecycles) {
            lifecycle.onTerminate(mApplication);
        }
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        Preconditions.checkState(mAppComponent != null, "AppComponent is not built yet: the Application's onCreate has not run");
        return mAppComponent;
    }
}

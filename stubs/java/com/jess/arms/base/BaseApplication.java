// Stand-in for MVPArms (com.jess.arms): the Application base that runs the framework (through
// AppDelegate) and keeps the app context and the last session cookie for static use.
package com.jess.arms.base;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.base.delegate.AppDelegate;
import com.jess.arms.di.component.AppComponent;

import okhttp3.Cookie;

public class BaseApplication extends Application implements App {
    private static Context mAppContext;
    /** The last cookie the server set (written by the app's cookie jar). */
    public static Cookie mCookie;
    private AppDelegate mAppDelegate;

    @Override
    protected void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        mAppContext = base;
        if (mAppDelegate == null) {
            mAppDelegate = new AppDelegate(base);
        }
        mAppDelegate.attachBaseContext(base);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        mAppContext = this;
        if (mAppDelegate == null) {
            mAppDelegate = new AppDelegate(this);
        }
        mAppDelegate.onCreate(this);
    }

    @Override
    public void onTerminate() {
        super.onTerminate();
        if (mAppDelegate != null) {
            mAppDelegate.onTerminate(this);
        }
    }

    @NonNull
    @Override
    public AppComponent getAppComponent() {
        return mAppDelegate.getAppComponent();
    }

    public static Context getmAppContext() {
        return mAppContext;
    }
}

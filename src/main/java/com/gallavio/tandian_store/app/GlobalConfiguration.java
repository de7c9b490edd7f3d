/*
 * Hooks the app into the framework's startup configuration. Of the four callbacks, only the
 * application-lifecycle one adds anything: it appends one AppLifecyclesImpl. The option builder
 * and the activity and fragment callback lists are left as the caller supplied them.
 */
package com.gallavio.tandian_store.app;

import android.app.Application;
import android.content.Context;
import android.support.v4.app.FragmentManager;

import com.jess.arms.base.delegate.AppLifecycles;
import com.jess.arms.di.module.GlobalConfigModule;
import com.jess.arms.integration.ConfigModule;

import java.util.List;

public final class GlobalConfiguration implements ConfigModule {
  @Override
  public void applyOptions(Context context, GlobalConfigModule.Builder builder) {

  }

  @Override
  public void injectAppLifecycle(Context context, List<AppLifecycles> list) {
    // Appends instead of replacing, so entries already in the list keep running.
    list.add(new AppLifecyclesImpl());
  }

  @Override
  public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> list) {

  }

  @Override
  public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> list) {

  }
}

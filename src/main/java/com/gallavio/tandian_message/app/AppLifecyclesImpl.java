package com.gallavio.tandian_message.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.squareup.leakcanary.LeakCanary;

/**
 * Lifecycle hooks for this module; only onCreate holds logic.
 */
public class AppLifecyclesImpl implements AppLifecycles {
	@Override
	public void attachBaseContext(@NonNull Context base) {

	}

	@Override
	public void onCreate(@NonNull Application application) {
		// LeakCanary runs heap analysis in its own process, so app setup must be skipped there.
		if (LeakCanary.isInAnalyzerProcess(application)) {
			// This process is dedicated to LeakCanary for heap analysis.
			// You should not init your app in this process.
			return;
		}

	}

	@Override
	public void onTerminate(@NonNull Application application) {

	}
}

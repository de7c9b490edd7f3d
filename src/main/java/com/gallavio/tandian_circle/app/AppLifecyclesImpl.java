/*
 * Hooks into the framework's application lifecycle; only onCreate does any work, and it returns
 * early inside LeakCanary's heap-analysis process.
 */
package com.gallavio.tandian_circle.app;

import android.app.Application;
import android.content.Context;
import android.support.annotation.NonNull;

import com.jess.arms.base.delegate.AppLifecycles;
import com.squareup.leakcanary.LeakCanary;

/**
 * 应用生命周期回调
 */
public class AppLifecyclesImpl implements AppLifecycles {
	@Override
	public void attachBaseContext(@NonNull Context base) {

	}


	@Override
	public void onCreate(@NonNull Application application) {
		// Any setup added below this check is skipped in that separate process.
		if (LeakCanary.isInAnalyzerProcess(application)) {
			//LeakCanary 分析进程中不做初始化
			return;
		}
	}

	@Override
	public void onTerminate(@NonNull Application application) {
	}
}

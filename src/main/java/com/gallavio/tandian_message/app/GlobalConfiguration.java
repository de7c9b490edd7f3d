/*
 * Hooks this module into the arms framework's ConfigModule callbacks. Only injectAppLifecycle
 * acts: it adds one AppLifecyclesImpl to the supplied list, while applyOptions and the activity
 * and fragment hooks leave their builder and lists unchanged.
 */
package com.gallavio.tandian_message.app;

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
	public void injectAppLifecycle(Context context, List<AppLifecycles> lifecycles) {
		// AppLifecycles 的所有方法都会在基类 Application 对应的生命周期中被调用, 所以在对应的方法中可以扩展一些自己需要的逻辑
		lifecycles.add(new AppLifecyclesImpl());
	}

	@Override
	public void injectActivityLifecycle(Context context, List<Application.ActivityLifecycleCallbacks> lifecycles) {

	}

	@Override
	public void injectFragmentLifecycle(Context context, List<FragmentManager.FragmentLifecycleCallbacks> lifecycles) {

	}

}

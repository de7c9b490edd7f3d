/*
 * Dagger component at activity scope that joins AppComponent's shared objects with
 * SpeedDatingModule bindings and fills the injected fields of a SpeedDatingActivity.
 */
package com.gallavio.tandian_home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_home.di.module.SpeedDatingModule;
import com.gallavio.tandian_home.mvp.ui.activity.SpeedDatingActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SpeedDatingModule.class)
public interface SpeedDatingComponent {
	void inject(SpeedDatingActivity activity);
}

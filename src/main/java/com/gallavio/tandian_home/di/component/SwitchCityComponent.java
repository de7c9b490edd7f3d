/*
 * Dagger component at activity scope that joins AppComponent's shared objects with
 * SwitchCityModule bindings and fills the injected fields of a SwitchCityActivity.
 */
package com.gallavio.tandian_home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_home.di.module.SwitchCityModule;
import com.gallavio.tandian_home.mvp.ui.activity.SwitchCityActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = SwitchCityModule.class)
public interface SwitchCityComponent {
	void inject(SwitchCityActivity activity);
}

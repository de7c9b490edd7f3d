/*
 * Dagger component for HomeActivity: AppComponent supplies shared objects, HomeModule adds its
 * own, and inject fills the activity's fields.
 */
package com.gallavio.tandian_home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_home.di.module.HomeModule;
import com.gallavio.tandian_home.mvp.ui.activity.HomeActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = HomeModule.class)
public interface HomeComponent {
	void inject(HomeActivity activity);
}

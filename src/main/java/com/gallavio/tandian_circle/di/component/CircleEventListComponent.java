/*
 * Activity-scoped Dagger component that injects a CircleEventListActivity, drawing bindings from
 * CircleEventListModule and from the AppComponent instance it must be given when built.
 */
package com.gallavio.tandian_circle.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_circle.di.module.CircleEventListModule;
import com.gallavio.tandian_circle.mvp.ui.activity.CircleEventListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CircleEventListModule.class)
public interface CircleEventListComponent {
	void inject(CircleEventListActivity activity);
}

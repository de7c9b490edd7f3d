/*
 * Dagger component for CreateEventActivity: it combines AppComponent's objects with
 * CreateEventModule's bindings and injects them into the activity's fields.
 */
package com.gallavio.tandian_home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_home.di.module.CreateEventModule;
import com.gallavio.tandian_home.mvp.ui.activity.CreateEventActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CreateEventModule.class)
public interface CreateEventComponent {
	void inject(CreateEventActivity activity);
}

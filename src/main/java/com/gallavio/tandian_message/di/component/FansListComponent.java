/*
 * Dagger component in the activity scope that combines FansListModule's bindings with those of
 * AppComponent and injects them into a FansListActivity through inject.
 */
package com.gallavio.tandian_message.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_message.di.module.FansListModule;
import com.gallavio.tandian_message.mvp.ui.activity.FansListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = FansListModule.class, dependencies = AppComponent.class)
public interface FansListComponent {
	void inject(FansListActivity activity);
}

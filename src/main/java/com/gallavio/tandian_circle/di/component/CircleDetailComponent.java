/*
 * Dagger component in activity scope that resolves CircleDetailActivity's @Inject members from
 * CircleDetailModule, plus whatever the required AppComponent dependency exposes.
 */
package com.gallavio.tandian_circle.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_circle.di.module.CircleDetailModule;
import com.gallavio.tandian_circle.mvp.ui.activity.CircleDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CircleDetailModule.class)
public interface CircleDetailComponent {
	void inject(CircleDetailActivity activity);
}

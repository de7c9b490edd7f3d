/*
 * Activity-scoped Dagger component that injects a CreateCircleActivity; its bindings come from
 * CreateCircleModule and from the AppComponent supplied as a dependency.
 */
package com.gallavio.tandian_circle.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_circle.di.module.CreateCircleModule;
import com.gallavio.tandian_circle.mvp.ui.activity.CreateCircleActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CreateCircleModule.class)
public interface CreateCircleComponent {
	void inject(CreateCircleActivity activity);
}

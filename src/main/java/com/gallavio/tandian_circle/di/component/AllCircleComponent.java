/*
 * Activity-scoped Dagger component that needs an AppComponent for shared bindings, takes the rest
 * from AllCircleModule, and injects the @Inject members of an AllCircleActivity.
 */
package com.gallavio.tandian_circle.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_circle.di.module.AllCircleModule;
import com.gallavio.tandian_circle.mvp.ui.activity.AllCircleActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = AllCircleModule.class)
public interface AllCircleComponent {
	void inject(AllCircleActivity activity);
}

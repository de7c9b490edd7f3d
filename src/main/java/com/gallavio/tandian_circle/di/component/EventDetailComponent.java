/*
 * Dagger component in activity scope whose inject method fills an EventDetailActivity's @Inject
 * members from EventDetailModule and the exposed bindings of its AppComponent dependency.
 */
package com.gallavio.tandian_circle.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_circle.di.module.EventDetailModule;
import com.gallavio.tandian_circle.mvp.ui.activity.EventDetailActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = EventDetailModule.class)
public interface EventDetailComponent {
	void inject(EventDetailActivity activity);
}

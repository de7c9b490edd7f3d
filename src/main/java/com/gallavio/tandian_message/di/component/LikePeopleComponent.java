/*
 * Dagger component in the activity scope that combines LikePeopleModule's bindings with those of
 * AppComponent and injects them into a LikePeopleActivity through inject.
 */
package com.gallavio.tandian_message.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_message.di.module.LikePeopleModule;
import com.gallavio.tandian_message.mvp.ui.activity.LikePeopleActivity;

import dagger.Component;

@ActivityScope
@Component(modules = LikePeopleModule.class, dependencies = AppComponent.class)
public interface LikePeopleComponent {
	void inject(LikePeopleActivity activity);
}

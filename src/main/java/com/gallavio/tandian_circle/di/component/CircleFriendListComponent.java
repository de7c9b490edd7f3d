/*
 * Activity-scoped Dagger component in which a CircleFriendListActivity's @Inject members come from
 * CircleFriendListModule or from the AppComponent it depends on and must receive.
 */
package com.gallavio.tandian_circle.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_circle.di.module.CircleFriendListModule;
import com.gallavio.tandian_circle.mvp.ui.activity.CircleFriendListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CircleFriendListModule.class)
public interface CircleFriendListComponent {
	void inject(CircleFriendListActivity activity);
}

/*
 * Dagger component in the activity scope that combines ShareMoreModule's bindings with those of
 * AppComponent and injects them into a ShareMoreActivity through inject.
 */
package com.gallavio.tandian_message.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_message.di.module.ShareMoreModule;
import com.gallavio.tandian_message.mvp.ui.activity.ShareMoreActivity;

import dagger.Component;

@ActivityScope
@Component(modules = ShareMoreModule.class, dependencies = AppComponent.class)
public interface ShareMoreComponent {
	void inject(ShareMoreActivity activity);
}

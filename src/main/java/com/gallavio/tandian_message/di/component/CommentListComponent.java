/*
 * Dagger component in the activity scope that combines CommentListModule's bindings with those of
 * AppComponent and injects them into a CommentListActivity through inject.
 */
package com.gallavio.tandian_message.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_message.di.module.CommentListModule;
import com.gallavio.tandian_message.mvp.ui.activity.CommentListActivity;

import dagger.Component;

@ActivityScope
@Component(modules = CommentListModule.class, dependencies = AppComponent.class)
public interface CommentListComponent {
	void inject(CommentListActivity activity);
}

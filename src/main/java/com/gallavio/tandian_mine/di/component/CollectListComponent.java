/*
 * Activity-scoped Dagger component that joins CollectListModule with AppComponent's bindings and
 * fills CollectListActivity's injected fields through inject.
 */
package com.gallavio.tandian_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_mine.di.module.CollectListModule;
import com.gallavio.tandian_mine.mvp.ui.activity.CollectListActivity;

import dagger.Component;

@ActivityScope
@Component(dependencies = AppComponent.class, modules = CollectListModule.class)
public interface CollectListComponent {
    void inject(CollectListActivity activity);
}

/*
 * Fragment-scoped Dagger component whose inject fills a CircleDetailListFragment's @Inject
 * members. CircleDetailListModule supplies the view, adapter, layout manager and model, alongside
 * AppComponent's exposed bindings.
 */
package com.gallavio.tandian_circle.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_circle.di.module.CircleDetailListModule;
import com.gallavio.tandian_circle.mvp.ui.fragment.CircleDetailListFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CircleDetailListModule.class)
public interface CircleDetailListComponent {
	void inject(CircleDetailListFragment fragment);
}

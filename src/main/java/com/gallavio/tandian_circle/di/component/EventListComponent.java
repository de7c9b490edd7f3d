/*
 * Fragment-scoped Dagger component that fills an EventListFragment's @Inject members, resolving
 * them through EventListModule and the bindings an AppComponent dependency exposes.
 */
package com.gallavio.tandian_circle.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_circle.di.module.EventListModule;
import com.gallavio.tandian_circle.mvp.ui.fragment.EventListFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = EventListModule.class)
public interface EventListComponent {
	void inject(EventListFragment fragment);
}

/*
 * Dagger component for HomeCircleFragment: it draws shared objects from AppComponent, adds
 * HomeCircleModule's bindings, and injects them into the fragment.
 */
package com.gallavio.tandian_home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_home.di.module.HomeCircleModule;
import com.gallavio.tandian_home.mvp.ui.fragment.home.HomeCircleFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = HomeCircleModule.class)
public interface HomeCircleComponent {
	void inject(HomeCircleFragment fragment);
}

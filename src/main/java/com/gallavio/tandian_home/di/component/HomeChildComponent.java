/*
 * Dagger component for HomeChildFragment: AppComponent supplies shared objects, HomeChildModule
 * adds its own, and inject fills the fragment's fields.
 */
package com.gallavio.tandian_home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_home.di.module.HomeChildModule;
import com.gallavio.tandian_home.mvp.ui.fragment.HomeChildFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = HomeChildModule.class)
public interface HomeChildComponent {
	void inject(HomeChildFragment fragment);
}

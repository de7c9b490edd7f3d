/*
 * Dagger component for HomeFragment: AppComponent supplies shared objects, HomeFragmentModule adds
 * its own, and inject fills the fragment's fields.
 */
package com.gallavio.tandian_home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_home.di.module.HomeFragmentModule;
import com.gallavio.tandian_home.mvp.ui.fragment.HomeFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = HomeFragmentModule.class)
public interface HomeFragmentComponent {
	void inject(HomeFragment fragment);
}

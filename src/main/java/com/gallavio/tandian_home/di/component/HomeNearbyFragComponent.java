/*
 * Dagger component at fragment scope that combines AppComponent's shared objects with
 * HomeNearbyFragModule bindings and fills the injected fields of HomeNearbyFragment.
 */
package com.gallavio.tandian_home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_home.di.module.HomeNearbyFragModule;
import com.gallavio.tandian_home.mvp.ui.fragment.home.HomeNearbyFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = HomeNearbyFragModule.class)
public interface HomeNearbyFragComponent {
	void inject(HomeNearbyFragment fragment);
}

/*
 * Dagger component at fragment scope that combines AppComponent's shared objects with
 * HomeRecommendFragModule bindings and fills the injected fields of a HomeRecommendFragment.
 */
package com.gallavio.tandian_home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_home.di.module.HomeRecommendFragModule;
import com.gallavio.tandian_home.mvp.ui.fragment.home.HomeRecommendFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = HomeRecommendFragModule.class)
public interface HomeRecommendFragComponent {
	void inject(HomeRecommendFragment fragment);
}

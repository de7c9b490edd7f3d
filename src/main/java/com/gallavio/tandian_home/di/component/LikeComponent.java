/*
 * Dagger component at fragment scope that joins AppComponent's shared objects with LikeModule
 * bindings and fills the injected fields of LikeFragment.
 */
package com.gallavio.tandian_home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_home.di.module.LikeModule;
import com.gallavio.tandian_home.mvp.ui.fragment.LikeFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = LikeModule.class)
public interface LikeComponent {
	void inject(LikeFragment fragment);
}

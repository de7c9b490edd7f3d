/*
 * Dagger component at fragment scope that joins AppComponent's shared objects with
 * MineFragmentModule bindings and fills the injected fields of MineFragment.
 */
package com.gallavio.tandian_home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_home.di.module.MineFragmentModule;
import com.gallavio.tandian_home.mvp.ui.fragment.MineFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = MineFragmentModule.class)
public interface MineFragmentComponent {
	void inject(MineFragment fragment);
}

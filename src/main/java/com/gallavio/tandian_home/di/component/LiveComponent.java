/*
 * Dagger component at fragment scope that joins AppComponent's shared objects with LiveModule
 * bindings and fills the injected fields of LiveFragment.
 */
package com.gallavio.tandian_home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_home.di.module.LiveModule;
import com.gallavio.tandian_home.mvp.ui.fragment.LiveFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = LiveModule.class)
public interface LiveComponent {
	void inject(LiveFragment fragment);
}

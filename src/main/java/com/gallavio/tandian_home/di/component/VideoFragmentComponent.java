/*
 * Dagger component at fragment scope that joins AppComponent's shared objects with
 * VideoFragmentModule bindings and fills the injected fields of a VideoFragment.
 */
package com.gallavio.tandian_home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_home.di.module.VideoFragmentModule;
import com.gallavio.tandian_home.mvp.ui.fragment.VideoFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = VideoFragmentModule.class)
public interface VideoFragmentComponent {
	void inject(VideoFragment fragment);
}

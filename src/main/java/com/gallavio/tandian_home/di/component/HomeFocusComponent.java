/*
 * Dagger component for HomeFocusFragment: it combines AppComponent's objects with
 * HomeFocusModule's bindings and injects them into the fragment's fields.
 */
package com.gallavio.tandian_home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_home.di.module.HomeFocusModule;
import com.gallavio.tandian_home.mvp.ui.fragment.home.HomeFocusFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = HomeFocusModule.class)
public interface HomeFocusComponent {
	void inject(HomeFocusFragment fragment);
}

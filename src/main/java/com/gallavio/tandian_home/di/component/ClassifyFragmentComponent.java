/*
 * Dagger component for ClassifyFragment: AppComponent supplies shared objects,
 * ClassifyFragmentModule adds its own, and inject fills the fragment's injected fields.
 */
package com.gallavio.tandian_home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_home.di.module.ClassifyFragmentModule;
import com.gallavio.tandian_home.mvp.ui.fragment.ClassifyFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ClassifyFragmentModule.class)
public interface ClassifyFragmentComponent {
	void inject(ClassifyFragment fragment);
}

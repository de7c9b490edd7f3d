/*
 * Dagger component for ClassifyChildFragment: it draws shared objects from AppComponent, adds
 * ClassifyChildModule's bindings, and fills the fragment's injected fields.
 */
package com.gallavio.tandian_home.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_home.di.module.ClassifyChildModule;
import com.gallavio.tandian_home.mvp.ui.fragment.ClassifyChildFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ClassifyChildModule.class)
public interface ClassifyChildComponent {
	void inject(ClassifyChildFragment fragment);
}

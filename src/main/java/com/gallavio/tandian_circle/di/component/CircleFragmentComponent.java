/*
 * Dagger component at fragment scope that fills the @Inject members of a CircleFragment, using
 * CircleFragmentModule together with bindings exposed by the required AppComponent.
 */
package com.gallavio.tandian_circle.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_circle.di.module.CircleFragmentModule;
import com.gallavio.tandian_circle.mvp.ui.fragment.CircleFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = CircleFragmentModule.class)
public interface CircleFragmentComponent {
	void inject(CircleFragment fragment);
}

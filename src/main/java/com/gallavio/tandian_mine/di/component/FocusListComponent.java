/*
 * Fragment-scoped Dagger component that joins FocusListModule with AppComponent's bindings and
 * fills FocusListFragment's injected fields through inject.
 */
package com.gallavio.tandian_mine.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_mine.di.module.FocusListModule;
import com.gallavio.tandian_mine.mvp.ui.fragment.FocusListFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = FocusListModule.class)
public interface FocusListComponent {
    void inject(FocusListFragment fragment);
}

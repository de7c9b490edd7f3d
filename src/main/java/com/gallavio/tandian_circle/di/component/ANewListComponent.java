/*
 * Fragment-scoped Dagger component that combines ANewListModule with the bindings exposed by a
 * supplied AppComponent, and fills the @Inject members of an ANewListFragment.
 */
package com.gallavio.tandian_circle.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_circle.di.module.ANewListModule;
import com.gallavio.tandian_circle.mvp.ui.fragment.ANewListFragment;

import dagger.Component;

@FragmentScope
@Component(dependencies = AppComponent.class, modules = ANewListModule.class)
public interface ANewListComponent {
    void inject(ANewListFragment fragment);
}

/*
 * Dagger component that injects an EvaluateListFragment from EvaluateListModule and AppComponent.
 * It uses FragmentScope, so scoped bindings are created once per component instance.
 */
package com.gallavio.tandian_store.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_store.di.module.EvaluateListModule;
import com.gallavio.tandian_store.mvp.ui.fragment.EvaluateListFragment;

import dagger.Component;

/**
 * <pre>
 *     Module 用于提供对象， Component 用于注入对象，接口注入，以便在EvaluateListFragment中使用 Dagger2 的注解
 * </pre>
 */
@FragmentScope
@Component(modules = EvaluateListModule.class, dependencies = AppComponent.class)
public interface EvaluateListComponent {
    /**
     * Run with the fragment before it reads any injected member.
     */
    void inject(EvaluateListFragment fragment);
}

/*
 * Dagger component injecting a LogisticsMessageActivity from LogisticsMessageModule and
 * AppComponent's exposed bindings, with ActivityScope bindings created once per component.
 */
package com.gallavio.tandian_store.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_store.di.module.LogisticsMessageModule;
import com.gallavio.tandian_store.mvp.ui.activity.LogisticsMessageActivity;

import dagger.Component;

/**
 * <pre>
 *
 *     desc   : 物流详情Component
 * </pre>
 */
@ActivityScope
@Component(modules = LogisticsMessageModule.class, dependencies = AppComponent.class)
public interface LogisticsMessageComponent {
    /**
     * Must be called before the activity relies on its injected fields.
     */
    void inject(LogisticsMessageActivity activity);
}

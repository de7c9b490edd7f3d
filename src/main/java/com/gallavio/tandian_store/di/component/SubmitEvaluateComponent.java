/*
 * Dagger component that injects a SubmitEvaluateActivity from SubmitEvaluateModule and
 * AppComponent; ActivityScope bindings are created once per component instance.
 */
package com.gallavio.tandian_store.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_store.di.module.SubmitEvaluateModule;
import com.gallavio.tandian_store.mvp.ui.activity.SubmitEvaluateActivity;

import dagger.Component;

/**
 * <pre>
 *
 *     desc   : 提交评价——Component
 * </pre>
 */
@ActivityScope
@Component(modules = SubmitEvaluateModule.class, dependencies = AppComponent.class)
public interface SubmitEvaluateComponent {
    /**
     * Invoke before the activity relies on its injected members.
     */
    void inject(SubmitEvaluateActivity activity);
}

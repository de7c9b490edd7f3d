/*
 * Dagger component that joins SelectInterestModule with the shared AppComponent. Its one inject
 * method fills the annotated fields of a SelectInterestActivity, and FragmentScope bindings are
 * held once per component.
 */
package com.gallavio.tandian_login.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_login.di.module.SelectInterestModule;
import com.gallavio.tandian_login.mvp.ui.activity.SelectInterestActivity;

import dagger.Component;

@FragmentScope
@Component(modules = SelectInterestModule.class, dependencies = AppComponent.class)
public interface SelectInterestComponent {

    void inject(SelectInterestActivity selectInterest);
}

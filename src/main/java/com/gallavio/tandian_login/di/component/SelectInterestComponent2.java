/*
 * Dagger component that joins SelectInterestModule2 with the shared AppComponent. Its one inject
 * method fills the annotated fields of a SelectInterestActivity2, and FragmentScope bindings are
 * held once per component.
 */
package com.gallavio.tandian_login.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_login.di.module.SelectInterestModule2;
import com.gallavio.tandian_login.mvp.ui.activity.SelectInterestActivity2;

import dagger.Component;

@FragmentScope
@Component(modules = SelectInterestModule2.class, dependencies = AppComponent.class)
public interface SelectInterestComponent2 {

    void inject(SelectInterestActivity2 selectInterest);
}

/*
 * Dagger component for the splash screen: it joins SplashsModule with the app-wide AppComponent
 * and injects SplashsActivity under activity scope.
 */
package com.gallavio.tandianapp.di.component;

import com.jess.arms.di.component.AppComponent;
import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandianapp.di.module.SplashsModule;
import com.gallavio.tandianapp.mvp.ui.activity.SplashsActivity;

import dagger.Component;

@ActivityScope
@Component(modules = SplashsModule.class,dependencies = AppComponent.class)
public interface SplashComponent {
    void inject(SplashsActivity activity);
}

/*
 * Dagger module for the event detail screen. It stores the View from its constructor and provides
 * that View and the concrete EventDetailModel as the contract Model. Both are ActivityScope, so
 * one component shares each instance.
 */
package com.gallavio.tandian_circle.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_circle.mvp.contract.EventDetailContract;
import com.gallavio.tandian_circle.mvp.model.EventDetailModel;

import dagger.Provides;

@dagger.Module
public class EventDetailModule {
    private EventDetailContract.View view;

    /**
     * 构建EventDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     * @param view
     */
    public EventDetailModule(EventDetailContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EventDetailContract.View provideEventDetailView(){
        return this.view;
    }


    /**
     * Binding the concrete class to the interface keeps presenters working against the contract.
     */
    @ActivityScope
    @Provides
    EventDetailContract.Model provideEventDetailModel(EventDetailModel model){
        return model;
    }

}

/*
 * Dagger module for the circle event list screen. It keeps the View passed to its constructor and
 * offers that View, the model, a list adapter and a LinearLayoutManager built from the View's
 * activity. Every binding is ActivityScope, so one component reuses a single instance of each.
 */
package com.gallavio.tandian_circle.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_circle.R;
import com.gallavio.tandian_circle.mvp.contract.CircleEventListContract;
import com.gallavio.tandian_circle.mvp.model.CircleEventListModel;
import com.gallavio.tandian_circle.mvp.ui.adapter.CircleEventListAdapter;

import dagger.Provides;

@dagger.Module
public class CircleEventListModule {
    private CircleEventListContract.View view;

    /**
     * 构建CircleEventListModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public CircleEventListModule(CircleEventListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CircleEventListContract.View provideCircleEventListView(){
        return this.view;
    }


    @ActivityScope
    @Provides
    static CircleEventListAdapter provideCircleEventListAdapter(){
        // The adapter is tied to this one item layout, so changing how list rows look means
        // changing this resource.
        return new CircleEventListAdapter(R.layout.circle_item_circle_event_list2);
    }

    /**
     * The View argument comes from provideCircleEventListView, so the manager depends on the
     * module's view being set and on getActivityF() returning a context.
     */
    @ActivityScope
    @Provides
    static LinearLayoutManager provideLinearLayoutManager(CircleEventListContract.View view){
        return new LinearLayoutManager(view.getActivityF());
    }

    /**
     * Binds the concrete CircleEventListModel to the contract interface, so presenters receive the
     * interface while the concrete instance comes from the graph.
     */
    @ActivityScope
    @Provides
    CircleEventListContract.Model provideCircleEventListModel(CircleEventListModel model) {
        return model;
    }



}

/*
 * Dagger module for the event list screen, with every binding in fragment scope. It keeps the View
 * passed to its constructor and supplies it, and binds the Model interface to EventListModel. It
 * also builds a list adapter and a vertical layout manager from that View's Activity.
 */
package com.gallavio.tandian_circle.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_circle.R;
import com.gallavio.tandian_circle.mvp.contract.EventListContract;
import com.gallavio.tandian_circle.mvp.model.EventListModel;
import com.gallavio.tandian_circle.mvp.ui.adapter.EventListAdapter;

import dagger.Provides;

@dagger.Module
public class EventListModule {

    private EventListContract.View view;

    /**
     * 构建EventListModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link Presenter}
     *
     * @param view
     */
    public EventListModule(EventListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    EventListContract.View provideEventListView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    EventListContract.Model provideEventListModel(EventListModel model) {
        return model;
    }

    @FragmentScope
    @Provides
    static EventListAdapter provideEventListAdapter() {
        // Each row of the adapter uses the circle_item_event_list layout.
        return new EventListAdapter(R.layout.circle_item_event_list);
    }

    @FragmentScope
    @Provides
    static LinearLayoutManager provideLinearLayoutManager(EventListContract.View view) {
        // Depends on the View binding above, so the View must be able to return its Activity when
        // this is first requested.
        return new LinearLayoutManager(view.getActivityF());
    }
}

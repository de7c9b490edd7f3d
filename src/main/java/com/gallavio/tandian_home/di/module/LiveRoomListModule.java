/*
 * Binds the parts of the live room list screen: the view given to the constructor, a
 * LiveRoomListAdapter on the home_item_live_room_list layout, a two-column GridLayoutManager built
 * from that view, and LiveRoomListModel as the contract's model. Each binding is fragment scoped.
 * The layout manager depends on the view binding, so the view must be supplied when the module is
 * constructed.
 */
package com.gallavio.tandian_home.di.module;

import android.support.v7.widget.GridLayoutManager;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.mvp.contract.LiveRoomListContract;
import com.gallavio.tandian_home.mvp.model.LiveRoomListModel;
import com.gallavio.tandian_home.mvp.ui.adapter.LiveRoomListAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * dagger Module提供者<br>
 */
@Module
public class LiveRoomListModule {
    /**
     * Assigned once by the constructor; provideLiveRoomListView returns it unchanged, so a null
     * here ends in NullPointerException from the view factory.
     */
    private LiveRoomListContract.View view;

    /**
     * 构建LiveRoomListModule时,将View的实现类传进来,这样就可以提供View的实现
     */
    public LiveRoomListModule(LiveRoomListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    LiveRoomListContract.View provideLiveRoomListView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    static LiveRoomListAdapter provideLiveRoomListAdapter() {
        return new LiveRoomListAdapter(R.layout.home_item_live_room_list);
    }

    @FragmentScope
    @Provides
    static GridLayoutManager provideGridLayoutManager(LiveRoomListContract.View view) {
        // The 2 is the span count: items sit two per row, so seven rooms take four rows.
        return new GridLayoutManager(view.getActivityF(), 2);
    }

    @FragmentScope
    @Provides
    LiveRoomListContract.Model provideLiveRoomListModel(LiveRoomListModel model) {
        // Returns the injected LiveRoomListModel as is, exposing it only as the contract type.
        return model;
    }
}

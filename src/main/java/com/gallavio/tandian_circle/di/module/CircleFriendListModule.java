/*
 * Dagger module for the circle friend list screen. It holds the View from its constructor and
 * provides that View, a CircleFriendListAdapter bound to one item layout, a LinearLayoutManager
 * built from the View's activity, and the concrete CircleFriendListModel as the contract Model.
 * Every binding is ActivityScope.
 */
package com.gallavio.tandian_circle.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_circle.R;
import com.gallavio.tandian_circle.mvp.contract.CircleFriendListContract;
import com.gallavio.tandian_circle.mvp.model.CircleFriendListModel;
import com.gallavio.tandian_circle.mvp.ui.adapter.CircleFriendListAdapter;

import dagger.Provides;

@dagger.Module
public class CircleFriendListModule {
    private CircleFriendListContract.View view;

    /**
     * 构建CircleFriendListModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
     *
     * @param view
     */
    public CircleFriendListModule(CircleFriendListContract.View view) {
        this.view = view;
    }

    /**
     * Despite the FansList wording, this binding is the CircleFriendListContract.View that the
     * layout manager method receives.
     */
    @ActivityScope
    @Provides
    CircleFriendListContract.View provideFansListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    static CircleFriendListAdapter provideFansListAdapter() {
        return new CircleFriendListAdapter(R.layout.circle_item_circle_friend_list);
    }


    /**
     * Static, so no module instance is required; the View argument comes from provideFansListView
     * above.
     */
    @ActivityScope
    @Provides
    static LinearLayoutManager provideLinearLayoutManager(CircleFriendListContract.View view) {
        return new LinearLayoutManager(view.getActivityF());
    }

    @ActivityScope
    @Provides
    CircleFriendListContract.Model provideCircleFriendListModel(CircleFriendListModel model) {
        return model;
    }

}

/*
 * Gives a Dagger component what the video list needs. Unlike the activity-level modules here,
 * every binding is under fragment scope, so values are tied to the fragment's component. The View
 * from the constructor also feeds the grid binding, which calls getActivityF on it to build a
 * two-column GridLayoutManager. The adapter is built on the home_item_video_fragment layout. The
 * Model binding exposes an injected VideoFragmentModel under its contract type.
 */
package com.gallavio.tandian_home.di.module;

import android.support.v7.widget.GridLayoutManager;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.mvp.contract.VideoFragmentContract;
import com.gallavio.tandian_home.mvp.model.VideoFragmentModel;
import com.gallavio.tandian_home.mvp.ui.adapter.VideoFragmentAdapter;

import dagger.Provides;

@dagger.Module
public class VideoFragmentModule {
    private VideoFragmentContract.View view;

    /**
     * 构建VideoFragmentModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public VideoFragmentModule(VideoFragmentContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    VideoFragmentContract.View provideVideoFragmentView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    static VideoFragmentAdapter provideVideoFragmentAdapter() {
        return new VideoFragmentAdapter(R.layout.home_item_video_fragment);
    }

    @FragmentScope
    @Provides
    static GridLayoutManager provideGridLayoutManager(VideoFragmentContract.View view) {
        // A span count of 2 places two videos in each row. For example, five items take three
        // rows, with the last holding one.
        return new GridLayoutManager(view.getActivityF(), 2);
    }

    @FragmentScope
    @Provides
    VideoFragmentContract.Model provideVideoFragmentModel(VideoFragmentModel model) {
        return model;
    }
}

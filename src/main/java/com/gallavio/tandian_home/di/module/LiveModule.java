/*
 * Binds the parts of the Live screen: the view given to the constructor, a MineLikeAdapter on the
 * home_item_mine_like layout, a two-column GridLayoutManager made from that view, and LiveModel as
 * the contract's model. The layout manager depends on the view binding, so the module must be
 * built with a view before the component is used.
 */
package com.gallavio.tandian_home.di.module;

import android.support.v7.widget.GridLayoutManager;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.mvp.contract.LiveContract;
import com.gallavio.tandian_home.mvp.model.LiveModel;
import com.gallavio.tandian_home.mvp.ui.adapter.MineLikeAdapter;

import dagger.Module;
import dagger.Provides;

/**
 * dagger Module提供者<br>
 */
@Module
public class LiveModule {
    /**
     * Set once by the constructor and returned as is; a null here ends in a NullPointerException
     * from the view factory.
     */
    private LiveContract.View view;

    /**
     * 构建LiveModule时,将View的实现类传进来,这样就可以提供View的实现
     */
    public LiveModule(LiveContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    LiveContract.View provideLiveView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    static MineLikeAdapter provideMineLiveAdapter() {
        return new MineLikeAdapter(R.layout.home_item_mine_like);
    }

    @FragmentScope
    @Provides
    static GridLayoutManager provideGridLayoutManager(LiveContract.View view) {
        // Span count 2 gives two columns, so five items fill three rows, the last holding one
        // item.
        return new GridLayoutManager(view.getActivityF(), 2);
    }

    @FragmentScope
    @Provides
    LiveContract.Model provideLiveModel(LiveModel model) {
        // Passes the injected LiveModel through unchanged so consumers see only
        // LiveContract.Model.
        return model;
    }
}

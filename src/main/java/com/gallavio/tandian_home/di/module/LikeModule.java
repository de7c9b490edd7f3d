/*
 * Supplies, at fragment scope, the LikeContract.View from the constructor, a MineLikeAdapter bound
 * to the home_item_mine_like layout, a two-column GridLayoutManager, and the injected LikeModel as
 * LikeContract.Model. The grid manager takes the view binding as input, so that binding must
 * resolve first.
 */
package com.gallavio.tandian_home.di.module;

import android.support.v7.widget.GridLayoutManager;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.mvp.contract.LikeContract;
import com.gallavio.tandian_home.mvp.model.LikeModel;
import com.gallavio.tandian_home.mvp.ui.adapter.MineLikeAdapter;

import dagger.Provides;

@dagger.Module
public class LikeModule {
    private LikeContract.View view;

    /**
     * 构建LikeModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideCollectView()}
     *
     * @param view
     */
    public LikeModule(LikeContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    LikeContract.View provideCollectView() {
        return this.view;
    }

    @FragmentScope
    @Provides
    static MineLikeAdapter provideMineCollectAdapter() {
        return new MineLikeAdapter(R.layout.home_item_mine_like);
    }

    @FragmentScope
    @Provides
    static GridLayoutManager provideGridLayoutManager(LikeContract.View view) {
        // The grid has two spans per row, and its context comes from the view's getActivityF.
        return new GridLayoutManager(view.getActivityF(), 2);
    }

    @FragmentScope
    @Provides
    LikeContract.Model provideCollectModel(LikeModel model) {
        return model;
    }
}

/*
 * Dagger module for the share-more activity, under @ActivityScope. It provides the view stored by
 * its constructor, a ShareMoreAdapter, a LinearLayoutManager built on that view's activity, and
 * the model interface.
 */
package com.gallavio.tandian_message.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_message.R;
import com.gallavio.tandian_message.mvp.contract.ShareMoreContract;
import com.gallavio.tandian_message.mvp.model.ShareMoreModel;
import com.gallavio.tandian_message.mvp.ui.adapter.ShareMoreAdapter;

import dagger.Provides;

@dagger.Module
public class ShareMoreModule {
    private ShareMoreContract.View view;

    /**
     * 构建Module时,将View的实现类传进来,以便提供给依赖它的方法
     */
    public ShareMoreModule(ShareMoreContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ShareMoreContract.View provideShareMoreView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    static ShareMoreAdapter provideShareMoreAdapter() {
        // Static, so it can be called without a module; rows use the message_item_share_more
        // layout.
        return new ShareMoreAdapter(R.layout.message_item_share_more);
    }

    @ActivityScope
    @Provides
    static LinearLayoutManager provideLinearLayoutManager(ShareMoreContract.View view) {
        // getActivityF() supplies the context, so the view must be able to return its activity by
        // the time this is provided.
        return new LinearLayoutManager(view.getActivityF());
    }

    @ActivityScope
    @Provides
    ShareMoreContract.Model provideShareMoreModel(ShareMoreModel model) {
        return model;
    }
}

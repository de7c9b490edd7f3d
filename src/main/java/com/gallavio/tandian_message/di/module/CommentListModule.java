/*
 * Supplies the comment list screen's dependencies to an activity-scoped Dagger component: the view
 * handed in at construction, a CommentListAdapter bound to the comment item layout, a
 * LinearLayoutManager built from that view's activity, and CommentListModel bound as the
 * contract's Model.
 */
package com.gallavio.tandian_message.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_message.R;
import com.gallavio.tandian_message.mvp.contract.CommentListContract;
import com.gallavio.tandian_message.mvp.model.CommentListModel;
import com.gallavio.tandian_message.mvp.ui.adapter.CommentListAdapter;

import dagger.Provides;

@dagger.Module
public class CommentListModule {
    private CommentListContract.View view;

    /**
     * 构建CommentListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public CommentListModule(CommentListContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    CommentListContract.View provideCommentListView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    static CommentListAdapter provideCommentListAdapter() {
        return new CommentListAdapter(R.layout.message_item_comment_list);
    }

    @ActivityScope
    @Provides
    static LinearLayoutManager provideLinearLayoutManager(CommentListContract.View view) {
        return new LinearLayoutManager(view.getActivityF());
    }

    @ActivityScope
    @Provides
    CommentListContract.Model provideCommentListModel(CommentListModel model) {
        return model;
    }
}

/*
 * Supplies the like-people screen's dependencies to an activity-scoped Dagger component: the view
 * passed at construction, a LikePeopleAdapter bound to its item layout, a LinearLayoutManager made
 * from the view's activity, and LikePeopleModel exposed as the contract's Model.
 */
package com.gallavio.tandian_message.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_message.R;
import com.gallavio.tandian_message.mvp.contract.LikePeopleContract;
import com.gallavio.tandian_message.mvp.model.LikePeopleModel;
import com.gallavio.tandian_message.mvp.ui.adapter.LikePeopleAdapter;

import dagger.Provides;

@dagger.Module
public class LikePeopleModule {
    private LikePeopleContract.View view;

    /**
     * 构建LikePeopleModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public LikePeopleModule(LikePeopleContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    LikePeopleContract.View provideCollectPeopleView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    static LikePeopleAdapter provideCollectPeopleAdapter() {
        return new LikePeopleAdapter(R.layout.message_item_like_people);
    }
    @ActivityScope
    @Provides
    static LinearLayoutManager provideLinearLayoutManager(LikePeopleContract.View view) {
        return new LinearLayoutManager(view.getActivityF());
    }
    @ActivityScope
    @Provides
    LikePeopleContract.Model provideCollectPeopleModel(LikePeopleModel model) {
        return model;
    }
}

/*
 * Dagger module for the evaluate list graph. It exposes the view given at construction, binds the
 * contract Model to EvaluateListModel, and builds both a list adapter and a LinearLayoutManager.
 * All four bindings are fragment scoped, so a component reuses one of each.
 */
package com.gallavio.tandian_store.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_store.R;
import com.gallavio.tandian_store.mvp.contract.EvaluateListContract;
import com.gallavio.tandian_store.mvp.model.EvaluateListModel;
import com.gallavio.tandian_store.mvp.ui.adapter.EvaluateListAdapter;

import dagger.Provides;

@dagger.Module
public class EvaluateListModule {
    private EvaluateListContract.View view;

    /**
     * 构建EvaluateListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public EvaluateListModule(EvaluateListContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    EvaluateListContract.View provideEvaluateListView() {
        return this.view;
    }


    @FragmentScope
    @Provides
    EvaluateListContract.Model provideEvaluateListModel(EvaluateListModel model) {
        return model;
    }

    /**
     * Static, so its generated factory needs no module instance. The adapter is always built with
     * the store_item_evaluate_list row layout.
     */
    @FragmentScope
    @Provides
    static EvaluateListAdapter provideEvaluateListAdapter() {
        return new EvaluateListAdapter(R.layout.store_item_evaluate_list);
    }

    /**
     * Takes the view from the graph, not from the field, and uses what getActivityF returns as the
     * context. The manager therefore depends on the view binding. The one-argument constructor
     * gives the default vertical orientation.
     */
    @FragmentScope
    @Provides
    static LinearLayoutManager provideLinearLayoutManager(EvaluateListContract.View view) {
        return new LinearLayoutManager(view.getActivityF());
    }
}

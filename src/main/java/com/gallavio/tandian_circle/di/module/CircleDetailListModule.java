/*
 * Dagger module that keeps the view passed to its constructor. In fragment scope it provides that
 * view, an adapter built on the circle_item_circle_detail_list layout, a LinearLayoutManager
 * created from the view, and the concrete CircleDetailListModel bound to the Model contract.
 */
package com.gallavio.tandian_circle.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_circle.R;
import com.gallavio.tandian_circle.mvp.contract.CircleDetailListContract;
import com.gallavio.tandian_circle.mvp.model.CircleDetailListModel;
import com.gallavio.tandian_circle.mvp.ui.adapter.CircleDetailListAdapter;

import dagger.Provides;

@dagger.Module
public class CircleDetailListModule{
	private CircleDetailListContract.View view;

/**
 * 构建CircleDetailListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
 *
 * @param view
 */
	public CircleDetailListModule(CircleDetailListContract.View view) {
		this.view = view;
	}

	@FragmentScope
	@Provides
	CircleDetailListContract.View provideCircleDetailListView() {
		return this.view;
	}

	@FragmentScope
	@Provides
	static CircleDetailListAdapter provideCircleDetailListAdapter() {
		return new CircleDetailListAdapter(R.layout.circle_item_circle_detail_list);
	}

	@FragmentScope
	@Provides
	static LinearLayoutManager provideLinearLayoutManager(CircleDetailListContract.View view) {
		// Being static, this method reads the view from the injected binding rather than the
		// field; a null view throws NullPointerException here.
		return new LinearLayoutManager(view.getActivityF());
	}

	@FragmentScope
	@Provides
	CircleDetailListContract.Model provideCircleDetailListModel(CircleDetailListModel model) {
		return model;
	}
}

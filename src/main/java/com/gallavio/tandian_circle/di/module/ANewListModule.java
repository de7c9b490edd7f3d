/*
 * Dagger module that keeps the view passed to its constructor. In fragment scope it provides that
 * view, an adapter built on the circle_item_anew_list layout, a LinearLayoutManager created from
 * the view, and the concrete ANewListModel bound to the Model contract.
 */
package com.gallavio.tandian_circle.di.module;

import android.support.v7.widget.LinearLayoutManager;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_circle.R;
import com.gallavio.tandian_circle.mvp.contract.ANewListContract;
import com.gallavio.tandian_circle.mvp.model.ANewListModel;
import com.gallavio.tandian_circle.mvp.ui.adapter.ANewListAdapter;

import dagger.Provides;

@dagger.Module
public class ANewListModule {
	private ANewListContract.View view;

	/**
	 * 构建ANewListModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public ANewListModule(ANewListContract.View view) {
		this.view = view;
	}

	@FragmentScope
	@Provides
	ANewListContract.View provideANewListView() {
		// This is null if the module was built with a null view, which makes the view factory
		// throw NullPointerException.
		return this.view;
	}

	@FragmentScope
	@Provides
	static ANewListAdapter provideANewListAdapter() {
		return new ANewListAdapter(R.layout.circle_item_anew_list);
	}

	@FragmentScope
	@Provides
	static LinearLayoutManager provideLinearLayoutManager(ANewListContract.View view) {
		return new LinearLayoutManager(view.getActivityF());
	}

	@FragmentScope
	@Provides
	ANewListContract.Model provideANewListModel(ANewListModel model) {
		return model;
	}
}

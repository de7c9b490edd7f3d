/*
 * Dagger module that provides the view passed in at construction and binds the concrete
 * CircleDetailModel to the Model contract, both in activity scope.
 */
package com.gallavio.tandian_circle.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_circle.mvp.contract.CircleDetailContract;
import com.gallavio.tandian_circle.mvp.model.CircleDetailModel;

import dagger.Provides;

@dagger.Module
public class CircleDetailModule {
	private CircleDetailContract.View view;

	/**
	 * 构建CircleDetailModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public CircleDetailModule(CircleDetailContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	CircleDetailContract.View provideCircleDetailView() {
		return this.view;
	}

	@ActivityScope
	@Provides
	CircleDetailContract.Model provideCircleDetailModel(CircleDetailModel model) {
		// The model is returned unchanged; only the declared type differs.
		return model;
	}
}

/*
 * Dagger module that hands out the view it was built with and binds the concrete AllCircleModel to
 * the Model contract, both in activity scope.
 */
package com.gallavio.tandian_circle.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_circle.mvp.contract.AllCircleContract;
import com.gallavio.tandian_circle.mvp.model.AllCircleModel;

import dagger.Provides;

@dagger.Module
public class AllCircleModule {
	private AllCircleContract.View view;

	/**
	 * 构建AllCircleModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
	 *
	 * @param view
	 */
	public AllCircleModule(AllCircleContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	AllCircleContract.View provideAllCircleView() {
		// If this is null, the view factory throws.
		return this.view;
	}

	@ActivityScope
	@Provides
	AllCircleContract.Model provideAllCircleModel(AllCircleModel model) {
		return model;
	}
}

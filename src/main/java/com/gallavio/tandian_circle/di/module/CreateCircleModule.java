/*
 * Dagger module for the create-circle screen. It keeps the View from its constructor and offers
 * that View and the concrete CreateCircleModel as the contract Model, both in ActivityScope.
 */
package com.gallavio.tandian_circle.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_circle.mvp.contract.CreateCircleContract;
import com.gallavio.tandian_circle.mvp.model.CreateCircleModel;

import dagger.Provides;

@dagger.Module
public class CreateCircleModule {
	private CreateCircleContract.View view;

	/**
	 * 构建CreateCircleModule时,将View的实现类传进来,这样就可以提供View的实现类给Presenter
	 *
	 * @param view
	 */
	public CreateCircleModule(CreateCircleContract.View view) {
		this.view = view;
	}

	@ActivityScope
	@Provides
	CreateCircleContract.View provideCreateCircleView() {
		return this.view;
	}


	/**
	 * Binding the concrete model to the interface lets presenters depend only on the contract.
	 */
	@ActivityScope
	@Provides
	CreateCircleContract.Model provideCreateCircleModel(CreateCircleModel model) {
		return model;
	}
}

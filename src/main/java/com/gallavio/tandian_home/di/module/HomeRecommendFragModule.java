/*
 * Binds, at fragment scope, the HomeRecommendFragContract.View supplied to the constructor and the
 * injected HomeRecommendFragModel as HomeRecommendFragContract.Model. A component using this
 * module can then hand both to whatever depends on the contract types.
 */
package com.gallavio.tandian_home.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_home.mvp.contract.HomeRecommendFragContract;
import com.gallavio.tandian_home.mvp.model.HomeRecommendFragModel;

import dagger.Provides;

@dagger.Module
public class HomeRecommendFragModule {
    private HomeRecommendFragContract.View view;

    /**
     * 构建HomeRecommendFragModule时,将View的实现类传进来,这样就可以提供View的实现类给{@link #provideHomeRecommendFragContract()}
     *
     * @param view
     */
    public HomeRecommendFragModule(HomeRecommendFragContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    HomeRecommendFragContract.View provideHomeRecommendFragContract() {
        return this.view;
    }

    @FragmentScope
    @Provides
    HomeRecommendFragContract.Model provideHomeRecommendFragModel(HomeRecommendFragModel recommendFragModel) {
        return recommendFragModel;
    }
}

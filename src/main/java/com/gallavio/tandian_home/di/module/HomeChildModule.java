/*
 * Dagger module for a fragment-scoped screen. Under FragmentScope it supplies the view passed to
 * its constructor and the model contract backed by HomeChildModel.
 */
package com.gallavio.tandian_home.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_home.mvp.contract.HomeChildContract;
import com.gallavio.tandian_home.mvp.model.HomeChildModel;

import dagger.Provides;

@dagger.Module
public class HomeChildModule {
    /**
     * Returned unchanged by provideHomeOneView.
     */
    private HomeChildContract.View view;

    /**
     * 构建HomeChildModule时,将View的实现类传进来,这样就可以提供View的实现类给present
     *
     * @param view ——HomeChildContract.View
     */
    public HomeChildModule(HomeChildContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    HomeChildContract.View provideHomeOneView() {
        return view;
    }


    @FragmentScope
    @Provides
    HomeChildContract.Model provideHomeOneModel(HomeChildModel model) {
        return model;
    }
}

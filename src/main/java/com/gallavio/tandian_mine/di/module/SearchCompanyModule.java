/*
 * Dagger module that gives the search-company screen its View and Model. The View is the instance
 * passed to the constructor, and the Model is the injected SearchCompanyModel, exposed under the
 * contract's Model type.
 */
package com.gallavio.tandian_mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_mine.mvp.contract.SearchCompanyContract;
import com.gallavio.tandian_mine.mvp.model.SearchCompanyModel;

import dagger.Module;
import dagger.Provides;

@Module
public class SearchCompanyModule {
    private SearchCompanyContract.View view;

    /**
     * 构建SearchCompanyModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public SearchCompanyModule(SearchCompanyContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    SearchCompanyContract.View provideSearchCompanyView() {
        return this.view;
    }


    /**
     * Because it is ActivityScope, one component returns the same model instance each time.
     */
    @ActivityScope
    @Provides
    SearchCompanyContract.Model provideSearchCompanyModel(SearchCompanyModel model) {
        return model;
    }
}

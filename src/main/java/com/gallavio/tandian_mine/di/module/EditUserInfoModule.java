/*
 * Dagger module for the EditUserInfo screen. The constructor stores the View instance, and the two
 * ActivityScope provides methods expose it and the injected EditUserInfoModel as the
 * EditUserInfoContract types, so a presenter can receive both through the component.
 */
package com.gallavio.tandian_mine.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_mine.mvp.contract.EditUserInfoContract;
import com.gallavio.tandian_mine.mvp.model.EditUserInfoModel;

import dagger.Provides;

@dagger.Module
public class EditUserInfoModule {
    private EditUserInfoContract.View view;

    /**
     * 构建EditUserInfoModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public EditUserInfoModule(EditUserInfoContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EditUserInfoContract.View provideEditUserInfoView() {
        return this.view;
    }

    @ActivityScope
    @Provides
    EditUserInfoContract.Model provideEditUserInfoModel(EditUserInfoModel model) {
        return model;
    }
}

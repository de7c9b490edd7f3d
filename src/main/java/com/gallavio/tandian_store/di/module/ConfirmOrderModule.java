/*
 * Binds the confirm-order screen's view, passed in at construction, and exposes ConfirmOrderModel
 * as its contract model. Both are ActivityScope, so one component hands out one instance of each.
 */
package com.gallavio.tandian_store.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_store.mvp.contract.ConfirmOrderContract;
import com.gallavio.tandian_store.mvp.model.ConfirmOrderModel;

import dagger.Provides;

/**
 * <pre>
 *
 *     desc   : 确认订单——Module
 * </pre>
 */
@dagger.Module
public class ConfirmOrderModule {
    /**
     * Returned unchanged by provideConfirmOrderView; if it is null, that provision throws.
     */
    private ConfirmOrderContract.View view;

    /**
     * 构建ConfirmOrderModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public ConfirmOrderModule(ConfirmOrderContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    ConfirmOrderContract.View provideConfirmOrderView(){
        return this.view;
    }

    @ActivityScope
    @Provides
    ConfirmOrderContract.Model provideConfirmOrderModel(ConfirmOrderModel model) {
        // The concrete model is handed back as the interface type, so its own dependencies are
        // resolved wherever it is constructed.
        return model;
    }
}

/*
 * Dagger module that supplies the view passed to its constructor and binds the contract Model to
 * the EditOrderAddressModel Dagger builds. Both bindings are activity scoped, so a component
 * reuses one instance of each.
 */
package com.gallavio.tandian_store.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_store.mvp.contract.EditOrderAddressContract;
import com.gallavio.tandian_store.mvp.model.EditOrderAddressModel;

import dagger.Provides;

@dagger.Module
public class EditOrderAddressModule {
    private EditOrderAddressContract.View view;

    /**
     * 构建EditOrderAddressModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public EditOrderAddressModule(EditOrderAddressContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EditOrderAddressContract.View provideEditOrderAddressView() {
        return this.view;
    }


    /**
     * Binds interface to implementation: Dagger constructs the EditOrderAddressModel, and this
     * returns it typed as the contract Model.
     */
    @ActivityScope
    @Provides
    EditOrderAddressContract.Model provideEditOrderAddressModel(EditOrderAddressModel model) {
        return model;
    }
}

/*
 * Dagger module that supplies the view passed to its constructor and binds the contract Model to
 * the EditOrAddAddressModel Dagger builds. Both bindings are activity scoped, so a component
 * reuses one instance of each.
 */
package com.gallavio.tandian_store.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_store.mvp.contract.EditOrAddAddressContract;
import com.gallavio.tandian_store.mvp.model.EditOrAddAddressModel;

import dagger.Provides;

@dagger.Module
public class EditOrAddAddressModule {
    private EditOrAddAddressContract.View view;

    /**
     * 构建EditOrAddAddressModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public EditOrAddAddressModule(EditOrAddAddressContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    EditOrAddAddressContract.View provideEditOrAddAddressView() {
        return this.view;
    }


    /**
     * Binds interface to implementation: Dagger constructs the EditOrAddAddressModel, and this
     * returns it typed as the contract Model.
     */
    @ActivityScope
    @Provides
    EditOrAddAddressContract.Model provideEditOrAddAddressModel(EditOrAddAddressModel model) {
        return model;
    }
}

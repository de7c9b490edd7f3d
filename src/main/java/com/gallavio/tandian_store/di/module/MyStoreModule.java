/*
 * Dagger module that supplies the view given at construction and binds the contract Model to the
 * MyStoreModel Dagger builds. Both bindings are activity scoped.
 */
package com.gallavio.tandian_store.di.module;

import com.jess.arms.di.scope.ActivityScope;
import com.gallavio.tandian_store.mvp.contract.MyStoreContract;
import com.gallavio.tandian_store.mvp.model.MyStoreModel;

import dagger.Provides;

@dagger.Module
public class MyStoreModule {
    private MyStoreContract.View view;

    /**
     * 构建MyStoreModule时,将View的实现类传进来,这样就可以提供View的实现类给presenter
     *
     * @param view
     */
    public MyStoreModule(MyStoreContract.View view) {
        this.view = view;
    }

    @ActivityScope
    @Provides
    MyStoreContract.View provideMyStoreView() {
        return this.view;
    }


    /**
     * Dagger constructs the MyStoreModel; this only retypes it as the contract Model.
     */
    @ActivityScope
    @Provides
    MyStoreContract.Model provideMyStoreModel(MyStoreModel model) {
        return model;
    }
}

/*
 * Dagger module for a fragment-scoped screen. Under FragmentScope it supplies the view handed to
 * its constructor and the model contract bound to ClassifyFragmentModel.
 */
package com.gallavio.tandian_home.di.module;

import com.jess.arms.di.scope.FragmentScope;
import com.gallavio.tandian_home.mvp.contract.ClassifyFragmentContract;
import com.gallavio.tandian_home.mvp.model.ClassifyFragmentModel;

import dagger.Provides;

@dagger.Module
public class ClassifyFragmentModule {
    /**
     * Stored as passed in; provideClassifyFragmentView returns this same reference on every call.
     */
    private ClassifyFragmentContract.View view;

    /**
     * 构建ClassifyFragmentModule时,将View的实现类传进来,这样就可以提供View的实现类给present
     *
     * @param view
     */
    public ClassifyFragmentModule(ClassifyFragmentContract.View view) {
        this.view = view;
    }

    @FragmentScope
    @Provides
    ClassifyFragmentContract.View provideClassifyFragmentView() {
        return view;
    }


    @FragmentScope
    @Provides
    ClassifyFragmentContract.Model provideClassifyFragmentModel(ClassifyFragmentModel model) {
        return model;
    }
}

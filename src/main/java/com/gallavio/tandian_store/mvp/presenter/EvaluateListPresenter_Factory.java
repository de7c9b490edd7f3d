/*
 * Creates EvaluateListPresenter instances for Dagger. get() takes a model and a view from their
 * providers, builds a new presenter through its constructor, then runs the members injector on it
 * and returns that same object. So the presenter's injected fields, including the shared request
 * map, are set only after its constructor has returned.
 */
package com.gallavio.tandian_store.mvp.presenter;

import com.gallavio.tandian_store.mvp.contract.EvaluateListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * ================================================
 * A creation factory for {@link EvaluateListPresenter}
 * <p>
 * <p>dagger2 的工厂模式
 *
 * ================================================
 */
public final class EvaluateListPresenter_Factory implements Factory<EvaluateListPresenter> {
    private final MembersInjector<EvaluateListPresenter> evaluateListPresenterMembersInjector;
    private final Provider<EvaluateListContract.Model> modelProvider;
    private final Provider<EvaluateListContract.View> rootViewProvider;

    public EvaluateListPresenter_Factory(
            MembersInjector<EvaluateListPresenter> evaluateListPresenterMembersInjector,
            Provider<EvaluateListContract.Model> modelProvider,
            Provider<EvaluateListContract.View> rootViewProvider) {
        this.evaluateListPresenterMembersInjector = evaluateListPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public EvaluateListPresenter get() {
        // Every call builds a new presenter and asks both providers again. Any sharing between
        // presenters comes from the providers' scope.
        return MembersInjectors.injectMembers(
                evaluateListPresenterMembersInjector,
                new EvaluateListPresenter(modelProvider.get(), rootViewProvider.get()));
    }

    /**
     * Static way to build the factory, taking the same three arguments as the constructor.
     */
    public static Factory<EvaluateListPresenter> create(
            MembersInjector<EvaluateListPresenter> evaluateListPresenterMembersInjector,
            Provider<EvaluateListContract.Model> modelProvider,
            Provider<EvaluateListContract.View> rootViewProvider) {
        return new EvaluateListPresenter_Factory(
                evaluateListPresenterMembersInjector, modelProvider, rootViewProvider);
    }
}

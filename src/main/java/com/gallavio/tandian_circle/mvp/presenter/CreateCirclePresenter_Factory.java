/*
 * Produces a fully set up CreateCirclePresenter whenever get() is called. It pulls a model and a
 * view from their providers and builds the presenter with them. It then runs the members injector
 * over the result so its annotated fields are filled. Every call yields a fresh presenter.
 */
package com.gallavio.tandian_circle.mvp.presenter;

import com.gallavio.tandian_circle.mvp.contract.CreateCircleContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateCirclePresenter_Factory implements Factory<CreateCirclePresenter> {
    private final MembersInjector<CreateCirclePresenter> createCirclePresenterMembersInjector;
    private final Provider<CreateCircleContract.Model> modelProvider;
    private final Provider<CreateCircleContract.View> rootViewProvider;

    public CreateCirclePresenter_Factory(MembersInjector<CreateCirclePresenter> createCirclePresenterMembersInjector, Provider<CreateCircleContract.Model> modelProvider, Provider<CreateCircleContract.View> rootViewProvider) {
        this.createCirclePresenterMembersInjector = createCirclePresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public CreateCirclePresenter get() {
        // The model and view providers are called before the injector runs.
        // MembersInjectors.injectMembers returns the same object it has just injected, so callers
        // get a presenter whose fields are already set.
        return MembersInjectors.injectMembers(createCirclePresenterMembersInjector, new CreateCirclePresenter(modelProvider.get(), rootViewProvider.get()));
    }

    public static Factory<CreateCirclePresenter> create(MembersInjector<CreateCirclePresenter> createCirclePresenterMembersInjector, Provider<CreateCircleContract.Model> modelProvider, Provider<CreateCircleContract.View> rootViewProvider) {
        return new CreateCirclePresenter_Factory(createCirclePresenterMembersInjector, modelProvider, rootViewProvider);
    }
}

/*
 * Builds EditOrderAddressPresenter instances for Dagger. Each get() takes a model and a view from
 * their providers, constructs a new presenter with them, and then passes it to the members
 * injector so its @Inject fields get filled. Construction comes first and field injection second,
 * so those fields are still null while the presenter's constructor runs.
 */
package com.gallavio.tandian_store.mvp.presenter;

import com.gallavio.tandian_store.mvp.contract.EditOrderAddressContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * ================================================
 * A creation factory for {@link EditOrderAddressPresenter}
 * <p>
 * <p>dagger2 的工厂模式
 *
 * ================================================
 */
public final class EditOrderAddressPresenter_Factory implements Factory<EditOrderAddressPresenter> {
    /**
     * Fills the presenter's injected fields after construction, because the constructor itself
     * takes only the model and the view.
     */
    private final MembersInjector<EditOrderAddressPresenter> editOrderAddressPresenterMembersInjector;
    private final Provider<EditOrderAddressContract.Model> modelProvider;
    private final Provider<EditOrderAddressContract.View> rootViewProvider;

    public EditOrderAddressPresenter_Factory(
            MembersInjector<EditOrderAddressPresenter> editOrderAddressPresenterMembersInjector,
            Provider<EditOrderAddressContract.Model> modelProvider,
            Provider<EditOrderAddressContract.View> rootViewProvider) {
        this.editOrderAddressPresenterMembersInjector = editOrderAddressPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public EditOrderAddressPresenter get() {
        // Nothing is cached here: every call asks both providers again and returns a fresh
        // presenter. Any sharing of model or view objects comes from the providers' own scope.
        return MembersInjectors.injectMembers(
                editOrderAddressPresenterMembersInjector,
                new EditOrderAddressPresenter(modelProvider.get(), rootViewProvider.get()));
    }

    public static Factory<EditOrderAddressPresenter> create(
            MembersInjector<EditOrderAddressPresenter> editOrderAddressPresenterMembersInjector,
            Provider<EditOrderAddressContract.Model> modelProvider,
            Provider<EditOrderAddressContract.View> rootViewProvider) {
        return new EditOrderAddressPresenter_Factory(
                editOrderAddressPresenterMembersInjector, modelProvider, rootViewProvider);
    }
}

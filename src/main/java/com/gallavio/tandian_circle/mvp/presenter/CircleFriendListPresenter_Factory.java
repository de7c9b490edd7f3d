/*
 * Builds a ready CircleFriendListPresenter on each call to get(). It takes a model and a view from
 * their providers and passes them to the presenter's constructor. It then hands the new object to
 * the members injector, which fills its field dependencies before the object is returned. Each
 * call creates a separate presenter, and this class does not cache one.
 */
package com.gallavio.tandian_circle.mvp.presenter;

import com.gallavio.tandian_circle.mvp.contract.CircleFriendListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CircleFriendListPresenter_Factory implements Factory<CircleFriendListPresenter> {
    private final MembersInjector<CircleFriendListPresenter> circleFriendListPresenterMembersInjector;
    private final Provider<CircleFriendListContract.Model> modelProvider;
    private final Provider<CircleFriendListContract.View> rootViewProvider;

    public CircleFriendListPresenter_Factory(MembersInjector<CircleFriendListPresenter> circleFriendListPresenterMembersInjector, Provider<CircleFriendListContract.Model> modelProvider, Provider<CircleFriendListContract.View> rootViewProvider) {
        this.circleFriendListPresenterMembersInjector = circleFriendListPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public CircleFriendListPresenter get() {
        // The constructor arguments are resolved first, the model before the view.
        // MembersInjectors.injectMembers then runs the injector on that object and returns the
        // same object.
        return MembersInjectors.injectMembers(circleFriendListPresenterMembersInjector, new CircleFriendListPresenter(modelProvider.get(), rootViewProvider.get()));
    }

    public static Factory<CircleFriendListPresenter> create(MembersInjector<CircleFriendListPresenter> circleFriendListPresenterMembersInjector, Provider<CircleFriendListContract.Model> modelProvider, Provider<CircleFriendListContract.View> rootViewProvider) {
        return new CircleFriendListPresenter_Factory(circleFriendListPresenterMembersInjector, modelProvider, rootViewProvider);
    }
}

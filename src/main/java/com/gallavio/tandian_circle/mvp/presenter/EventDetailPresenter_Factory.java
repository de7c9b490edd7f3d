/*
 * Creates an EventDetailPresenter each time get() is called. It builds the presenter from a model
 * and a view taken from their providers. It then passes the new presenter through the members
 * injector so its annotated fields are set before it is handed back. No instance is kept between
 * calls.
 */
package com.gallavio.tandian_circle.mvp.presenter;

import com.gallavio.tandian_circle.mvp.contract.EventDetailContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EventDetailPresenter_Factory implements Factory<EventDetailPresenter> {
    private final MembersInjector<EventDetailPresenter> eventDetailPresenterMembersInjector;
    private final Provider<EventDetailContract.Model> modelProvider;
    private final Provider<EventDetailContract.View> rootViewProvider;

    public EventDetailPresenter_Factory(MembersInjector<EventDetailPresenter> eventDetailPresenterMembersInjector, Provider<EventDetailContract.Model> modelProvider, Provider<EventDetailContract.View> rootViewProvider) {
        this.eventDetailPresenterMembersInjector = eventDetailPresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public EventDetailPresenter get() {
        // The model and view are obtained before construction. The injector runs afterwards, and
        // MembersInjectors.injectMembers returns that same injected object.
        return MembersInjectors.injectMembers(eventDetailPresenterMembersInjector, new EventDetailPresenter(modelProvider.get(), rootViewProvider.get()));
    }

    public static Factory<EventDetailPresenter> create(MembersInjector<EventDetailPresenter> eventDetailPresenterMembersInjector, Provider<EventDetailContract.Model> modelProvider, Provider<EventDetailContract.View> rootViewProvider) {
        return new EventDetailPresenter_Factory(eventDetailPresenterMembersInjector, modelProvider, rootViewProvider);
    }
}

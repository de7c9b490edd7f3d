/*
 * Builds a fresh EventListPresenter on each get() call. It passes the model and view from their
 * providers to the constructor, then runs the members injector to fill the presenter's field
 * dependencies. The static create method only wraps the three inputs in a new factory.
 */
package com.gallavio.tandian_circle.mvp.presenter;

import com.gallavio.tandian_circle.mvp.contract.EventListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EventListPresenter_Factory implements Factory<EventListPresenter> {
  private final MembersInjector<EventListPresenter> eventListPresenterMembersInjector;

  private final Provider<EventListContract.Model> modelProvider;

  private final Provider<EventListContract.View> rootViewProvider;

  public EventListPresenter_Factory(
      MembersInjector<EventListPresenter> eventListPresenterMembersInjector,
      Provider<EventListContract.Model> modelProvider,
      Provider<EventListContract.View> rootViewProvider) {
    this.eventListPresenterMembersInjector = eventListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public EventListPresenter get() {
    // The constructor runs first and field injection second, so the injected fields are still null
    // inside the constructor.
    return MembersInjectors.injectMembers(
        eventListPresenterMembersInjector,
        new EventListPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Creating a factory this way does not call any provider; providers are called only in get().
   */
  public static Factory<EventListPresenter> create(
      MembersInjector<EventListPresenter> eventListPresenterMembersInjector,
      Provider<EventListContract.Model> modelProvider,
      Provider<EventListContract.View> rootViewProvider) {
    return new EventListPresenter_Factory(eventListPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

/*
 * Dagger factory that returns the View stored in an EventListModule. get() reads it through the
 * module's provider method and throws a NullPointerException with the given message if the module
 * holds a null View, while the static proxy returns it unchecked.
 */
package com.gallavio.tandian_circle.di.module;

import com.gallavio.tandian_circle.mvp.contract.EventListContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventListModule_ProvideEventListViewFactory implements Factory<EventListContract.View> {
  private final EventListModule module;

  public EventListModule_ProvideEventListViewFactory(EventListModule module) {
    this.module = module;
  }

  @Override
  public EventListContract.View get() {
    return Preconditions.checkNotNull(
        module.provideEventListView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventListContract.View> create(EventListModule module) {
    return new EventListModule_ProvideEventListViewFactory(module);
  }

  public static EventListContract.View proxyProvideEventListView(EventListModule instance) {
    return instance.provideEventListView();
  }
}

/*
 * Dagger factory for the event list adapter. The module's provider method is static and takes no
 * inputs, so one shared INSTANCE serves every create() call. Each get() builds a new adapter and
 * throws if it is null.
 */
package com.gallavio.tandian_circle.di.module;

import com.gallavio.tandian_circle.mvp.ui.adapter.EventListAdapter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventListModule_ProvideEventListAdapterFactory implements Factory<EventListAdapter> {
  private static final EventListModule_ProvideEventListAdapterFactory INSTANCE = new EventListModule_ProvideEventListAdapterFactory();

  @Override
  public EventListAdapter get() {
    return Preconditions.checkNotNull(
        EventListModule.provideEventListAdapter(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventListAdapter> create() {
    return INSTANCE;
  }

  public static EventListAdapter proxyProvideEventListAdapter() {
    return EventListModule.provideEventListAdapter();
  }
}

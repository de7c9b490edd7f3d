/*
 * Dagger factory that hands out the EventDetailContract.View held by an EventDetailModule. get()
 * calls the module's provider method and throws if it returns null, while the static create and
 * proxy methods let component code build the factory or call the provider directly.
 */
package com.gallavio.tandian_circle.di.module;

import com.gallavio.tandian_circle.mvp.contract.EventDetailContract;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EventDetailModule_ProvideEventDetailViewFactory implements Factory<EventDetailContract.View> {
  private final EventDetailModule module;

  public EventDetailModule_ProvideEventDetailViewFactory(EventDetailModule module) {
    this.module = module;
  }

  @Override
  public EventDetailContract.View get() {
    return Preconditions.checkNotNull(
        module.provideEventDetailView(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventDetailContract.View> create(EventDetailModule module) {
    return new EventDetailModule_ProvideEventDetailViewFactory(module);
  }

  /**
   * Skips the null check that get() applies, so a null from the module is returned as it is.
   */
  public static EventDetailContract.View proxyProvideEventDetailView(EventDetailModule instance) {
    return instance.provideEventDetailView();
  }
}

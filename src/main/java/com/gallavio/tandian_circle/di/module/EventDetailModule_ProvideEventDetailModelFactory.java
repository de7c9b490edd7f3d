/*
 * Yields the event detail contract Model. get() takes an EventDetailModel from modelProvider and
 * passes it to the stored module's provideEventDetailModel, which returns it as it is. It throws
 * NullPointerException on a null result. Nothing is cached, so repeated calls return whatever the
 * provider supplies.
 */
package com.gallavio.tandian_circle.di.module;

import com.gallavio.tandian_circle.mvp.contract.EventDetailContract;
import com.gallavio.tandian_circle.mvp.model.EventDetailModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventDetailModule_ProvideEventDetailModelFactory
    implements Factory<EventDetailContract.Model> {
  private final EventDetailModule module;

  private final Provider<EventDetailModel> modelProvider;

  public EventDetailModule_ProvideEventDetailModelFactory(
      EventDetailModule module, Provider<EventDetailModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EventDetailContract.Model get() {
    // The provider call comes first, so an error while creating the model is raised from here.
    return Preconditions.checkNotNull(
        module.provideEventDetailModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventDetailContract.Model> create(
      EventDetailModule module, Provider<EventDetailModel> modelProvider) {
    return new EventDetailModule_ProvideEventDetailModelFactory(module, modelProvider);
  }

  /** Proxies {@link EventDetailModule#provideEventDetailModel(EventDetailModel)}. */
  public static EventDetailContract.Model proxyProvideEventDetailModel(
      EventDetailModule instance, EventDetailModel model) {
    // Unlike get(), this skips the null check.
    return instance.provideEventDetailModel(model);
  }
}

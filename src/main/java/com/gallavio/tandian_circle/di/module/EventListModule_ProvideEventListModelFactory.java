/*
 * Dagger factory that yields the event list Model. get() first asks modelProvider for an
 * EventListModel, then passes it through the module's provider method, which returns it as the
 * EventListContract.Model interface, and throws if the result is null.
 */
package com.gallavio.tandian_circle.di.module;

import com.gallavio.tandian_circle.mvp.contract.EventListContract;
import com.gallavio.tandian_circle.mvp.model.EventListModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class EventListModule_ProvideEventListModelFactory implements Factory<EventListContract.Model> {
  private final EventListModule module;

  private final Provider<EventListModel> modelProvider;

  public EventListModule_ProvideEventListModelFactory(
      EventListModule module, Provider<EventListModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public EventListContract.Model get() {
    // The model is fetched from modelProvider on each get(), not once at construction, so any
    // reuse across calls depends on how that provider is scoped.
    return Preconditions.checkNotNull(
        module.provideEventListModel(modelProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<EventListContract.Model> create(
      EventListModule module, Provider<EventListModel> modelProvider) {
    return new EventListModule_ProvideEventListModelFactory(module, modelProvider);
  }

  public static EventListContract.Model proxyProvideEventListModel(
      EventListModule instance, EventListModel model) {
    return instance.provideEventListModel(model);
  }
}

/*
 * Creates CreateEventPresenter instances for Dagger. get() builds the presenter from the model and
 * root view providers, then runs the members injector on it, so its @Inject fields are filled
 * before it is returned. create() wraps the constructor, and each get() queries both providers
 * again.
 */
package com.gallavio.tandian_home.mvp.presenter;

import com.gallavio.tandian_home.mvp.contract.CreateEventContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class CreateEventPresenter_Factory implements Factory<CreateEventPresenter> {
  private final MembersInjector<CreateEventPresenter> createEventPresenterMembersInjector;

  private final Provider<CreateEventContract.Model> modelProvider;

  private final Provider<CreateEventContract.View> rootViewProvider;

  public CreateEventPresenter_Factory(
      MembersInjector<CreateEventPresenter> createEventPresenterMembersInjector,
      Provider<CreateEventContract.Model> modelProvider,
      Provider<CreateEventContract.View> rootViewProvider) {
    this.createEventPresenterMembersInjector = createEventPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public CreateEventPresenter get() {
    // The constructor runs before injection, so fields such as requestParams stay unset until the
    // members injector has finished with the new instance.
    return MembersInjectors.injectMembers(
        createEventPresenterMembersInjector,
        new CreateEventPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<CreateEventPresenter> create(
      MembersInjector<CreateEventPresenter> createEventPresenterMembersInjector,
      Provider<CreateEventContract.Model> modelProvider,
      Provider<CreateEventContract.View> rootViewProvider) {
    return new CreateEventPresenter_Factory(
        createEventPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

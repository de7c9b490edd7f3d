/*
 * Builds FansListPresenter instances. get() pulls a model and a view from their providers,
 * constructs the presenter with them, and passes it through the members injector so its injected
 * fields are filled before it is returned. create() only wraps the three providers.
 */
package com.gallavio.tandian_message.mvp.presenter;

import com.gallavio.tandian_message.mvp.contract.FansListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class FansListPresenter_Factory implements Factory<FansListPresenter> {
  private final MembersInjector<FansListPresenter> fansListPresenterMembersInjector;

  private final Provider<FansListContract.Model> modelProvider;

  private final Provider<FansListContract.View> rootViewProvider;

  public FansListPresenter_Factory(
      MembersInjector<FansListPresenter> fansListPresenterMembersInjector,
      Provider<FansListContract.Model> modelProvider,
      Provider<FansListContract.View> rootViewProvider) {
    this.fansListPresenterMembersInjector = fansListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public FansListPresenter get() {
    // Constructor injection comes first because the injector writes fields into an existing
    // object. A new presenter, and new requests to both providers, happen on every get().
    return MembersInjectors.injectMembers(
        fansListPresenterMembersInjector,
        new FansListPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<FansListPresenter> create(
      MembersInjector<FansListPresenter> fansListPresenterMembersInjector,
      Provider<FansListContract.Model> modelProvider,
      Provider<FansListContract.View> rootViewProvider) {
    return new FansListPresenter_Factory(
        fansListPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

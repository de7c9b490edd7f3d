/*
 * Builds LikeListPresenter instances. get() obtains a model and a view from their providers, calls
 * the presenter's constructor with them, and runs the members injector on the result so its
 * injected fields are set before it is returned. create() only stores the three providers.
 */
package com.gallavio.tandian_message.mvp.presenter;

import com.gallavio.tandian_message.mvp.contract.LikeListContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LikeListPresenter_Factory implements Factory<LikeListPresenter> {
  private final MembersInjector<LikeListPresenter> likeListPresenterMembersInjector;

  private final Provider<LikeListContract.Model> modelProvider;

  private final Provider<LikeListContract.View> rootViewProvider;

  public LikeListPresenter_Factory(
      MembersInjector<LikeListPresenter> likeListPresenterMembersInjector,
      Provider<LikeListContract.Model> modelProvider,
      Provider<LikeListContract.View> rootViewProvider) {
    this.likeListPresenterMembersInjector = likeListPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public LikeListPresenter get() {
    // The injector needs an existing object, so the constructor runs first. Each get() builds a
    // new presenter and asks both providers again.
    return MembersInjectors.injectMembers(
        likeListPresenterMembersInjector,
        new LikeListPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<LikeListPresenter> create(
      MembersInjector<LikeListPresenter> likeListPresenterMembersInjector,
      Provider<LikeListContract.Model> modelProvider,
      Provider<LikeListContract.View> rootViewProvider) {
    return new LikeListPresenter_Factory(
        likeListPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

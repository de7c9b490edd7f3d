/*
 * Builds MineFragmentPresenter for Dagger: it pulls a model and a view from their providers, calls
 * the constructor, then lets the members injector fill the @Inject fields.
 */
package com.gallavio.tandian_home.mvp.presenter;

import com.gallavio.tandian_home.mvp.contract.MineFragmentContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineFragmentPresenter_Factory implements Factory<MineFragmentPresenter> {
  private final MembersInjector<MineFragmentPresenter> mineFragmentPresenterMembersInjector;

  private final Provider<MineFragmentContract.Model> modelProvider;

  private final Provider<MineFragmentContract.View> rootViewProvider;

  public MineFragmentPresenter_Factory(
      MembersInjector<MineFragmentPresenter> mineFragmentPresenterMembersInjector,
      Provider<MineFragmentContract.Model> modelProvider,
      Provider<MineFragmentContract.View> rootViewProvider) {
    this.mineFragmentPresenterMembersInjector = mineFragmentPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MineFragmentPresenter get() {
    // The constructor runs first and field injection second, so the injected fields are still null
    // inside the constructor. Each get() builds a new presenter from a new pull of each provider.
    return MembersInjectors.injectMembers(
        mineFragmentPresenterMembersInjector,
        new MineFragmentPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<MineFragmentPresenter> create(
      MembersInjector<MineFragmentPresenter> mineFragmentPresenterMembersInjector,
      Provider<MineFragmentContract.Model> modelProvider,
      Provider<MineFragmentContract.View> rootViewProvider) {
    return new MineFragmentPresenter_Factory(
        mineFragmentPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

/*
 * Builds HomeChildPresenter instances for Dagger. get() constructs one from the current model and
 * view providers, then runs the members injector on it, so the presenter's @Inject fields are set
 * before anyone receives it.
 */
package com.gallavio.tandian_home.mvp.presenter;

import com.gallavio.tandian_home.mvp.contract.HomeChildContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class HomeChildPresenter_Factory implements Factory<HomeChildPresenter> {
  private final MembersInjector<HomeChildPresenter>
      homeChildPresenterMembersInjector;

  private final Provider<HomeChildContract.Model> modelProvider;

  private final Provider<HomeChildContract.View> rootViewProvider;

  public HomeChildPresenter_Factory(
      MembersInjector<HomeChildPresenter> homeChildPresenterMembersInjector,
      Provider<HomeChildContract.Model> modelProvider,
      Provider<HomeChildContract.View> rootViewProvider) {
    this.homeChildPresenterMembersInjector = homeChildPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public HomeChildPresenter get() {
    // Each get() call makes a new presenter and reads both providers again. Keeping one instance
    // per FragmentScope is left to whatever holds this factory.
    return MembersInjectors.injectMembers(
        homeChildPresenterMembersInjector,
        new HomeChildPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Only stores the three providers; none of them is read until get() runs.
   */
  public static Factory<HomeChildPresenter> create(
      MembersInjector<HomeChildPresenter> homeChildPresenterMembersInjector,
      Provider<HomeChildContract.Model> modelProvider,
      Provider<HomeChildContract.View> rootViewProvider) {
    return new HomeChildPresenter_Factory(
        homeChildPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

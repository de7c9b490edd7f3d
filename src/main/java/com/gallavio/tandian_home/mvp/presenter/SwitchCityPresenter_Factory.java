/*
 * Builds a SwitchCityPresenter each time get() is called. It takes a model and a root view from
 * their providers, calls the constructor, and runs the members injector on the new object so its
 * five injected fields, including requestParams, are set before it is returned. The static create
 * method only wraps the constructor.
 */
package com.gallavio.tandian_home.mvp.presenter;

import com.gallavio.tandian_home.mvp.contract.SwitchCityContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SwitchCityPresenter_Factory implements Factory<SwitchCityPresenter> {
  private final MembersInjector<SwitchCityPresenter> switchCityPresenterMembersInjector;

  private final Provider<SwitchCityContract.Model> modelProvider;

  private final Provider<SwitchCityContract.View> rootViewProvider;

  public SwitchCityPresenter_Factory(
      MembersInjector<SwitchCityPresenter> switchCityPresenterMembersInjector,
      Provider<SwitchCityContract.Model> modelProvider,
      Provider<SwitchCityContract.View> rootViewProvider) {
    this.switchCityPresenterMembersInjector = switchCityPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public SwitchCityPresenter get() {
    // The constructor sees only the model and view, because field injection happens after it
    // returns. Both providers are queried again on every call.
    return MembersInjectors.injectMembers(
        switchCityPresenterMembersInjector,
        new SwitchCityPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<SwitchCityPresenter> create(
      MembersInjector<SwitchCityPresenter> switchCityPresenterMembersInjector,
      Provider<SwitchCityContract.Model> modelProvider,
      Provider<SwitchCityContract.View> rootViewProvider) {
    return new SwitchCityPresenter_Factory(
        switchCityPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

/*
 * Builds ChangePhonePresenter for injection: get() pulls the model and view from their providers,
 * calls the constructor and then runs the members injector on the new object, so its @Inject
 * fields are filled before it is returned.
 */
package com.gallavio.tandian_mine.mvp.presenter;

import com.gallavio.tandian_mine.mvp.contract.ChangePhoneContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChangePhonePresenter_Factory implements Factory<ChangePhonePresenter> {
  private final MembersInjector<ChangePhonePresenter> changePhonePresenterMembersInjector;

  private final Provider<ChangePhoneContract.Model> modelProvider;

  private final Provider<ChangePhoneContract.View> rootViewProvider;

  public ChangePhonePresenter_Factory(
      MembersInjector<ChangePhonePresenter> changePhonePresenterMembersInjector,
      Provider<ChangePhoneContract.Model> modelProvider,
      Provider<ChangePhoneContract.View> rootViewProvider) {
    this.changePhonePresenterMembersInjector = changePhonePresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * Each call makes a new presenter, and its fields are set only after the constructor has
   * finished.
   */
  @Override
  public ChangePhonePresenter get() {
    return MembersInjectors.injectMembers(
        changePhonePresenterMembersInjector,
        new ChangePhonePresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static entry point that does the same as the constructor.
   */
  public static Factory<ChangePhonePresenter> create(
      MembersInjector<ChangePhonePresenter> changePhonePresenterMembersInjector,
      Provider<ChangePhoneContract.Model> modelProvider,
      Provider<ChangePhoneContract.View> rootViewProvider) {
    return new ChangePhonePresenter_Factory(
        changePhonePresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

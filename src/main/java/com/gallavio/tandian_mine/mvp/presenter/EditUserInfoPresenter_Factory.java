/*
 * Builds an EditUserInfoPresenter by calling its constructor with the model and view from their
 * providers, then running the members injector on the new object. The constructor arguments are
 * therefore set before the @Inject fields are filled, and those fields are still null while the
 * constructor runs. create is a static shortcut to the constructor.
 */
package com.gallavio.tandian_mine.mvp.presenter;

import com.gallavio.tandian_mine.mvp.contract.EditUserInfoContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditUserInfoPresenter_Factory implements Factory<EditUserInfoPresenter> {
  private final MembersInjector<EditUserInfoPresenter> editUserInfoPresenterMembersInjector;

  private final Provider<EditUserInfoContract.Model> modelProvider;

  private final Provider<EditUserInfoContract.View> rootViewProvider;

  public EditUserInfoPresenter_Factory(
      MembersInjector<EditUserInfoPresenter> editUserInfoPresenterMembersInjector,
      Provider<EditUserInfoContract.Model> modelProvider,
      Provider<EditUserInfoContract.View> rootViewProvider) {
    this.editUserInfoPresenterMembersInjector = editUserInfoPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public EditUserInfoPresenter get() {
    // Each get() builds a new presenter; injectMembers hands back the same instance it filled.
    return MembersInjectors.injectMembers(editUserInfoPresenterMembersInjector, new EditUserInfoPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<EditUserInfoPresenter> create(
      MembersInjector<EditUserInfoPresenter> editUserInfoPresenterMembersInjector,
      Provider<EditUserInfoContract.Model> modelProvider,
      Provider<EditUserInfoContract.View> rootViewProvider) {
    return new EditUserInfoPresenter_Factory(editUserInfoPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

/*
 * Creates EditIntroPresenter for injection: get() takes the model and view from their providers,
 * calls the constructor, then runs the members injector on the result, so its @Inject fields are
 * filled before anyone receives it.
 */
package com.gallavio.tandian_mine.mvp.presenter;

import com.gallavio.tandian_mine.mvp.contract.EditIntroContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class EditIntroPresenter_Factory implements Factory<EditIntroPresenter> {
  private final MembersInjector<EditIntroPresenter> editIntroPresenterMembersInjector;

  private final Provider<EditIntroContract.Model> modelProvider;

  private final Provider<EditIntroContract.View> rootViewProvider;

  public EditIntroPresenter_Factory(
      MembersInjector<EditIntroPresenter> editIntroPresenterMembersInjector,
      Provider<EditIntroContract.Model> modelProvider,
      Provider<EditIntroContract.View> rootViewProvider) {
    this.editIntroPresenterMembersInjector = editIntroPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  /**
   * A new presenter is made on every call, and its fields are injected only after construction.
   */
  @Override
  public EditIntroPresenter get() {
    return MembersInjectors.injectMembers(
        editIntroPresenterMembersInjector,
        new EditIntroPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static shortcut equal to the constructor.
   */
  public static Factory<EditIntroPresenter> create(
      MembersInjector<EditIntroPresenter> editIntroPresenterMembersInjector,
      Provider<EditIntroContract.Model> modelProvider,
      Provider<EditIntroContract.View> rootViewProvider) {
    return new EditIntroPresenter_Factory(
        editIntroPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

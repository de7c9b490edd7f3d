/*
 * Builds ClassifyChildPresenter for dependency injection. get() takes the model and view from
 * their providers and calls the @Inject constructor. It then runs the members injector, so the
 * @Inject fields are filled before the instance is returned.
 */
package com.gallavio.tandian_home.mvp.presenter;

import com.gallavio.tandian_home.mvp.contract.ClassifyChildContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClassifyChildPresenter_Factory
    implements Factory<ClassifyChildPresenter> {
  private final MembersInjector<ClassifyChildPresenter> classifyChildPresenterMembersInjector;

  private final Provider<ClassifyChildContract.Model> modelProvider;

  private final Provider<ClassifyChildContract.View> rootViewProvider;

  /**
   * Stores the providers only; nothing is resolved until get() is called, and each call to get()
   * builds a new presenter.
   */
  public ClassifyChildPresenter_Factory(
      MembersInjector<ClassifyChildPresenter> classifyChildPresenterMembersInjector,
      Provider<ClassifyChildContract.Model> modelProvider,
      Provider<ClassifyChildContract.View> rootViewProvider) {
    this.classifyChildPresenterMembersInjector = classifyChildPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ClassifyChildPresenter get() {
    return MembersInjectors.injectMembers(
        classifyChildPresenterMembersInjector,
        new ClassifyChildPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  /**
   * Static entry point that wraps the three arguments in a new factory.
   */
  public static Factory<ClassifyChildPresenter> create(
      MembersInjector<ClassifyChildPresenter> classifyChildPresenterMembersInjector,
      Provider<ClassifyChildContract.Model> modelProvider,
      Provider<ClassifyChildContract.View> rootViewProvider) {
    return new ClassifyChildPresenter_Factory(
        classifyChildPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

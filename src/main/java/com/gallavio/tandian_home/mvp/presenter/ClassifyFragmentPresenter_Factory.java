/*
 * Builds a ClassifyFragmentPresenter for Dagger in two steps. get() takes a model and a root view
 * from their providers and passes them to the presenter's constructor. It then hands the new
 * object to the members injector, which fills the presenter's @Inject fields before the object is
 * returned. create() is a static shortcut to the constructor. The three collaborators are stored
 * once, and the two providers are queried again on every get().
 */
package com.gallavio.tandian_home.mvp.presenter;

import com.gallavio.tandian_home.mvp.contract.ClassifyFragmentContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ClassifyFragmentPresenter_Factory implements Factory<ClassifyFragmentPresenter> {
  private final MembersInjector<ClassifyFragmentPresenter> classifyFragmentPresenterMembersInjector;

  private final Provider<ClassifyFragmentContract.Model> modelProvider;

  private final Provider<ClassifyFragmentContract.View> rootViewProvider;

  public ClassifyFragmentPresenter_Factory(
      MembersInjector<ClassifyFragmentPresenter> classifyFragmentPresenterMembersInjector,
      Provider<ClassifyFragmentContract.Model> modelProvider,
      Provider<ClassifyFragmentContract.View> rootViewProvider) {
    this.classifyFragmentPresenterMembersInjector = classifyFragmentPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ClassifyFragmentPresenter get() {
    // Field injection runs only after the constructor has returned, so the presenter's injected
    // fields are still unset while its constructor runs and must not be relied on there.
    return MembersInjectors.injectMembers(
        classifyFragmentPresenterMembersInjector,
        new ClassifyFragmentPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<ClassifyFragmentPresenter> create(
      MembersInjector<ClassifyFragmentPresenter> classifyFragmentPresenterMembersInjector,
      Provider<ClassifyFragmentContract.Model> modelProvider,
      Provider<ClassifyFragmentContract.View> rootViewProvider) {
    return new ClassifyFragmentPresenter_Factory(
        classifyFragmentPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

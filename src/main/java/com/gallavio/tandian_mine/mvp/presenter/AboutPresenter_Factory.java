/*
 * Dagger factory for AboutPresenter: get builds a new presenter from the model and view providers,
 * then passes it through the members injector so its @Inject fields are set before it is returned;
 * create only calls the constructor.
 */
package com.gallavio.tandian_mine.mvp.presenter;

import com.gallavio.tandian_mine.mvp.contract.AboutContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class AboutPresenter_Factory implements Factory<AboutPresenter> {
  private final MembersInjector<AboutPresenter> aboutPresenterMembersInjector;

  private final Provider<AboutContract.Model> modelProvider;

  private final Provider<AboutContract.View> rootViewProvider;

  public AboutPresenter_Factory(
      MembersInjector<AboutPresenter> aboutPresenterMembersInjector,
      Provider<AboutContract.Model> modelProvider,
      Provider<AboutContract.View> rootViewProvider) {
    this.aboutPresenterMembersInjector = aboutPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public AboutPresenter get() {
    // Because the constructor runs before injectMembers, the injected fields are still null inside
    // the presenter's constructor; each get call also asks both providers again.
    return MembersInjectors.injectMembers(
        aboutPresenterMembersInjector, new AboutPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<AboutPresenter> create(
      MembersInjector<AboutPresenter> aboutPresenterMembersInjector,
      Provider<AboutContract.Model> modelProvider,
      Provider<AboutContract.View> rootViewProvider) {
    return new AboutPresenter_Factory(aboutPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

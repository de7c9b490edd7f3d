/*
 * Builds LogoutAccountTwoPresenter instances for Dagger. Each get() takes a model and a view from
 * their providers and passes them to the presenter's constructor. It then hands the new object to
 * the members injector, which fills its @Inject fields. The static create method only wraps the
 * three collaborators in a new factory.
 */
package com.gallavio.tandian_mine.mvp.presenter;

import com.gallavio.tandian_mine.mvp.contract.LogoutAccountTwoContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class LogoutAccountTwoPresenter_Factory implements Factory<LogoutAccountTwoPresenter> {
  private final MembersInjector<LogoutAccountTwoPresenter> logoutAccountTwoPresenterMembersInjector;

  private final Provider<LogoutAccountTwoContract.Model> modelProvider;

  private final Provider<LogoutAccountTwoContract.View> rootViewProvider;

  public LogoutAccountTwoPresenter_Factory(
      MembersInjector<LogoutAccountTwoPresenter> logoutAccountTwoPresenterMembersInjector,
      Provider<LogoutAccountTwoContract.Model> modelProvider,
      Provider<LogoutAccountTwoContract.View> rootViewProvider) {
    this.logoutAccountTwoPresenterMembersInjector = logoutAccountTwoPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public LogoutAccountTwoPresenter get() {
    // Construction comes first and field injection second; injectMembers returns the same instance
    // it was given. Each call yields a new presenter.
    return MembersInjectors.injectMembers(logoutAccountTwoPresenterMembersInjector, new LogoutAccountTwoPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<LogoutAccountTwoPresenter> create(
      MembersInjector<LogoutAccountTwoPresenter> logoutAccountTwoPresenterMembersInjector,
      Provider<LogoutAccountTwoContract.Model> modelProvider,
      Provider<LogoutAccountTwoContract.View> rootViewProvider) {
    // Just stores the injector and providers; nothing is resolved until get() is called.
    return new LogoutAccountTwoPresenter_Factory(logoutAccountTwoPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

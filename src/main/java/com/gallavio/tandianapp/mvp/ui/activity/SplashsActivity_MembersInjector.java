/*
 * Injects a SplashsActivity. The base-class fields, the Unused value and the presenter, are set
 * through the MyBaseActivity injector before the activity's own RxPermissions field, so superclass
 * members are filled first. The static injectMRxPermissions sets only that one field.
 */
package com.gallavio.tandianapp.mvp.ui.activity;

import com.gallavio.tandianapp.mvp.presenter.SplashsPresenter;
import com.tbruyelle.rxpermissions2.RxPermissions;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class SplashsActivity_MembersInjector
    implements MembersInjector<SplashsActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<SplashsPresenter> mPresenterProvider;

  private final Provider<RxPermissions> mRxPermissionsProvider;

  public SplashsActivity_MembersInjector(
      Provider<Unused> mUnusedProvider,
      Provider<SplashsPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.mRxPermissionsProvider = mRxPermissionsProvider;
  }

  public static MembersInjector<SplashsActivity> create(
      Provider<Unused> mUnusedProvider,
      Provider<SplashsPresenter> mPresenterProvider,
      Provider<RxPermissions> mRxPermissionsProvider) {
    return new SplashsActivity_MembersInjector(
        mUnusedProvider, mPresenterProvider, mRxPermissionsProvider);
  }

  @Override
  public void injectMembers(SplashsActivity instance) {
    // A null activity is rejected before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked once per injected activity; the provider's scope decides whether
    // values are shared between activities.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider);
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.mRxPermissions = mRxPermissionsProvider.get();
  }

  public static void injectMRxPermissions(
      SplashsActivity instance, Provider<RxPermissions> mRxPermissionsProvider) {
    instance.mRxPermissions = mRxPermissionsProvider.get();
  }
}

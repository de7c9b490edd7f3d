/*
 * Fills a CertificationActivity's injected fields from the two providers it holds, and create is a
 * static factory that does the same as the constructor. injectMembers rejects null with a
 * NullPointerException. It then sets the base-class fields through MyBaseActivity_MembersInjector
 * in a fixed order: mUnused first, then mPresenter, which is taken from the CertificationPresenter
 * provider.
 */
package com.gallavio.tandian_mine.mvp.ui.activity;

import com.gallavio.tandian_mine.mvp.presenter.CertificationPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class CertificationActivity_MembersInjector implements MembersInjector<CertificationActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<CertificationPresenter> mPresenterProvider;

  public CertificationActivity_MembersInjector(
      Provider<Unused> mUnusedProvider,
      Provider<CertificationPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CertificationActivity> create(
      Provider<Unused> mUnusedProvider,
      Provider<CertificationPresenter> mPresenterProvider) {
    return new CertificationActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CertificationActivity instance) {
    // Failing here keeps a null activity from reaching the base-class helpers below.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider);
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

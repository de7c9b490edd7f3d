/*
 * Supplies an EditOrderAddressActivity with its Dagger dependencies. It holds one provider for the
 * base activity's Unused member and one for EditOrderAddressPresenter. injectMembers passes each
 * provider to MyBaseActivity_MembersInjector, which sets the matching field. The static create
 * method builds the same object as the constructor.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import com.gallavio.tandian_store.mvp.presenter.EditOrderAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class EditOrderAddressActivity_MembersInjector implements MembersInjector<EditOrderAddressActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<EditOrderAddressPresenter> mPresenterProvider;

  public EditOrderAddressActivity_MembersInjector(
      Provider<Unused> mUnusedProvider, Provider<EditOrderAddressPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<EditOrderAddressActivity> create(
      Provider<Unused> mUnusedProvider, Provider<EditOrderAddressPresenter> mPresenterProvider) {
    return new EditOrderAddressActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(EditOrderAddressActivity instance) {
    // A null instance is rejected at once, before either provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Unused is set before the presenter, in the order these two calls appear.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider);
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

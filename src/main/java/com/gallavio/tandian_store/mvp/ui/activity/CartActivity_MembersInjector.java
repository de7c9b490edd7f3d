/*
 * Fills the two fields CartActivity inherits from MyBaseActivity by passing the stored Provider
 * objects to MyBaseActivity_MembersInjector, which assigns mUnused and then mPresenter.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import com.gallavio.tandian_store.mvp.presenter.CartPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class CartActivity_MembersInjector implements MembersInjector<CartActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<CartPresenter> mPresenterProvider;

  public CartActivity_MembersInjector(
      Provider<Unused> mUnusedProvider, Provider<CartPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CartActivity> create(
      Provider<Unused> mUnusedProvider, Provider<CartPresenter> mPresenterProvider) {
    return new CartActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CartActivity instance) {
    // A null instance is rejected before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider);
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

/*
 * Injects a MineFocusFansActivity's base-class members from two Dagger providers, the presenter
 * and an Unused value, writing both through MyBaseActivity's injector helpers.
 */
package com.gallavio.tandian_mine.mvp.ui.activity;

import com.gallavio.tandian_mine.mvp.presenter.MineFocusFansPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class MineFocusFansActivity_MembersInjector implements MembersInjector<MineFocusFansActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<MineFocusFansPresenter> mPresenterProvider;

  public MineFocusFansActivity_MembersInjector(Provider<Unused> mUnusedProvider, Provider<MineFocusFansPresenter> mPresenterProvider) {  
      this.mUnusedProvider = mUnusedProvider;
      this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<MineFocusFansActivity> create(Provider<Unused> mUnusedProvider, Provider<MineFocusFansPresenter> mPresenterProvider) {
    return new MineFocusFansActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MineFocusFansActivity instance) {  
    // Rejects a null target before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Unused is injected first, then the presenter, each through the base-class helper.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider);
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

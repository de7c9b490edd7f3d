/*
 * Injects a SearchCompanyActivity's base-class members from two Dagger providers, the presenter
 * and an Unused value, using MyBaseActivity's injector helpers.
 */
package com.gallavio.tandian_mine.mvp.ui.activity;

import com.gallavio.tandian_mine.mvp.presenter.SearchCompanyPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class SearchCompanyActivity_MembersInjector implements MembersInjector<SearchCompanyActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<SearchCompanyPresenter> mPresenterProvider;

  public SearchCompanyActivity_MembersInjector(Provider<Unused> mUnusedProvider, Provider<SearchCompanyPresenter> mPresenterProvider) {  
      this.mUnusedProvider = mUnusedProvider;
      this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory that does the same as the constructor.
   */
  public static MembersInjector<SearchCompanyActivity> create(Provider<Unused> mUnusedProvider, Provider<SearchCompanyPresenter> mPresenterProvider) {
    return new SearchCompanyActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchCompanyActivity instance) {  
    // A null target is rejected before either provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Unused goes in first, then the presenter; both are set through the base-class helper, not
    // directly on the activity.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider);
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

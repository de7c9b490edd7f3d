/*
 * Injects a SearchActivity by holding two providers and writing the base activity's mUnused and
 * mPresenter fields from them through MyBaseActivity_MembersInjector.
 */
package com.gallavio.tandian_home.mvp.ui.activity;

import com.gallavio.tandian_home.mvp.presenter.SearchPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class SearchActivity_MembersInjector implements MembersInjector<SearchActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<SearchPresenter> mPresenterProvider;

  public SearchActivity_MembersInjector(
      Provider<Unused> mUnusedProvider, Provider<SearchPresenter> mPresenterProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  /**
   * Static factory taking the same two providers as the constructor.
   */
  public static MembersInjector<SearchActivity> create(
      Provider<Unused> mUnusedProvider, Provider<SearchPresenter> mPresenterProvider) {
    return new SearchActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SearchActivity instance) {
    if (instance == null) {
      // A null activity is rejected before any field is written.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // mUnused is written before mPresenter, and both writes go through the base class's injector
    // rather than through this class.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider);
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

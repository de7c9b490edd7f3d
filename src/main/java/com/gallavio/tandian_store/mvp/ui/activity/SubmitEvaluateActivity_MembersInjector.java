/*
 * Fills a SubmitEvaluateActivity's base-class fields from two Dagger providers. create builds the
 * injector from the Unused and presenter providers. injectMembers then hands the Unused provider,
 * followed by the presenter provider, to MyBaseActivity_MembersInjector.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import com.gallavio.tandian_store.mvp.presenter.SubmitEvaluatePresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class SubmitEvaluateActivity_MembersInjector implements MembersInjector<SubmitEvaluateActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<SubmitEvaluatePresenter> mPresenterProvider;

  public SubmitEvaluateActivity_MembersInjector(Provider<Unused> mUnusedProvider, Provider<SubmitEvaluatePresenter> mPresenterProvider) {  
      this.mUnusedProvider = mUnusedProvider;
      this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<SubmitEvaluateActivity> create(Provider<Unused> mUnusedProvider, Provider<SubmitEvaluatePresenter> mPresenterProvider) {
    return new SubmitEvaluateActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(SubmitEvaluateActivity instance) {  
    // A null target fails at once with NullPointerException, before either base-class field is
    // touched.
    if (instance == null) {    
      throw new NullPointerException("Cannot inject members into a null reference");  
    }  
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider);
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }

  
}

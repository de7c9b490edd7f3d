/*
 * Fills the dependency fields of a SelectInterestActivity2 from four providers that are held from
 * construction. injectMembers refuses a null activity. It then sets the inherited mUnused and
 * mPresenter fields through MyBaseActivity_MembersInjector, and after that assigns adapter and
 * linearLayoutManager directly. Each provider is asked for one value per injection. The static
 * inject methods set a single field for callers that do not run the full injector.
 */
package com.gallavio.tandian_login.mvp.ui.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.gallavio.tandian_login.mvp.presenter.SelectInterestPresenter2;
import com.gallavio.tandian_login.mvp.ui.adapter.SelectInterestAdapter2;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class SelectInterestActivity2_MembersInjector implements MembersInjector<SelectInterestActivity2> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<SelectInterestPresenter2> mPresenterProvider;

  private final Provider<SelectInterestAdapter2> adapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  /**
   * Only stores the providers; no value is requested from any of them until injectMembers runs.
   */
  public SelectInterestActivity2_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<SelectInterestPresenter2> mPresenterProvider,
      Provider<SelectInterestAdapter2> adapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<SelectInterestActivity2> create(
      Provider<Unused> mUnusedProvider, Provider<SelectInterestPresenter2> mPresenterProvider,
      Provider<SelectInterestAdapter2> adapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new SelectInterestActivity2_MembersInjector(mUnusedProvider, mPresenterProvider, adapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(SelectInterestActivity2 instance) {
    // A null activity is rejected with a NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields declared on the base activity are filled first, then the activity's own adapter and
    // layout manager.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider);
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.adapter = adapterProvider.get();
    instance.linearLayoutManager = linearLayoutManagerProvider.get();
  }

  /**
   * Asks the provider again on every call, so using this after injectMembers replaces the adapter
   * with whatever the provider returns at that moment.
   */
  public static void injectAdapter(SelectInterestActivity2 instance,
      Provider<SelectInterestAdapter2> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectLinearLayoutManager(SelectInterestActivity2 instance,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManager = linearLayoutManagerProvider.get();
  }
}

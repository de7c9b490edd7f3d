/*
 * Fills the dependency fields of a SelectInterestActivity from four providers that are kept from
 * construction. injectMembers rejects a null activity. It then sets the inherited mUnused and
 * mPresenter fields through MyBaseActivity_MembersInjector, and after that assigns adapter and
 * gridLayoutManager directly. Each provider is asked once per injection. The static helpers set a
 * single field each, asking their provider anew on every call.
 */
package com.gallavio.tandian_login.mvp.ui.activity;

import android.support.v7.widget.GridLayoutManager;

import com.gallavio.tandian_login.mvp.presenter.SelectInterestPresenter;
import com.gallavio.tandian_login.mvp.ui.adapter.SelectInterestAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class SelectInterestActivity_MembersInjector implements MembersInjector<SelectInterestActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<SelectInterestPresenter> mPresenterProvider;

  private final Provider<SelectInterestAdapter> adapterProvider;

  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  /**
   * Keeps the providers without calling them; values are only requested inside injectMembers or
   * the static helpers.
   */
  public SelectInterestActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<SelectInterestPresenter> mPresenterProvider,
      Provider<SelectInterestAdapter> adapterProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }

  public static MembersInjector<SelectInterestActivity> create(
      Provider<Unused> mUnusedProvider, Provider<SelectInterestPresenter> mPresenterProvider,
      Provider<SelectInterestAdapter> adapterProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    return new SelectInterestActivity_MembersInjector(mUnusedProvider, mPresenterProvider, adapterProvider, gridLayoutManagerProvider);
  }

  @Override
  public void injectMembers(SelectInterestActivity instance) {
    // The null check comes before any provider is queried, so a null activity fails without
    // creating a presenter, adapter or layout manager.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base activity fields are injected before the subclass's adapter and grid layout manager.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider);
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.adapter = adapterProvider.get();
    instance.gridLayoutManager = gridLayoutManagerProvider.get();
  }

  public static void injectAdapter(SelectInterestActivity instance,
      Provider<SelectInterestAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  /**
   * Replaces gridLayoutManager with a fresh value from the provider, even if injectMembers has
   * already set one.
   */
  public static void injectGridLayoutManager(SelectInterestActivity instance,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    instance.gridLayoutManager = gridLayoutManagerProvider.get();
  }
}

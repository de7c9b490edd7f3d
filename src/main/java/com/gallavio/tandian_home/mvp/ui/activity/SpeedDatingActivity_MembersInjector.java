/*
 * Fills the injected members of SpeedDatingActivity from four providers. injectMembers first sets
 * the two base-class fields through MyBaseActivity_MembersInjector, then the adapter and the grid
 * layout manager. It takes a fresh get() from each provider on every call, while the static
 * helpers set one field each.
 */
package com.gallavio.tandian_home.mvp.ui.activity;

import android.support.v7.widget.GridLayoutManager;

import com.gallavio.tandian_home.mvp.presenter.SpeedDatingPresenter;
import com.gallavio.tandian_home.mvp.ui.adapter.SpeedDatingAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class SpeedDatingActivity_MembersInjector implements MembersInjector<SpeedDatingActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<SpeedDatingPresenter> mPresenterProvider;

  private final Provider<SpeedDatingAdapter> adapterProvider;

  private final Provider<GridLayoutManager> gridLayoutManagerProvider;

  /**
   * Stores the providers as given; no value is fetched until injectMembers runs.
   */
  public SpeedDatingActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<SpeedDatingPresenter> mPresenterProvider, Provider<SpeedDatingAdapter> adapterProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.gridLayoutManagerProvider = gridLayoutManagerProvider;
  }

  /**
   * A factory equivalent to the constructor, taking the same arguments in the same order.
   */
  public static MembersInjector<SpeedDatingActivity> create(
      Provider<Unused> mUnusedProvider,
      Provider<SpeedDatingPresenter> mPresenterProvider,
      Provider<SpeedDatingAdapter> adapterProvider,
      Provider<GridLayoutManager> gridLayoutManagerProvider) {
    return new SpeedDatingActivity_MembersInjector(
        mUnusedProvider, mPresenterProvider, adapterProvider, gridLayoutManagerProvider);
  }

  @Override
  public void injectMembers(SpeedDatingActivity instance) {
    // A null target fails at once with a NullPointerException, before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class fields go first, so the presenter is set before the subclass fields.
    MyBaseActivity_MembersInjector.injectMUnused(
        instance, mUnusedProvider);
    MyBaseActivity_MembersInjector.injectMPresenter(
        instance, mPresenterProvider);
    instance.adapter = adapterProvider.get();
    instance.gridLayoutManager = gridLayoutManagerProvider.get();
  }

  /**
   * Sets only the adapter, asking the provider once per call.
   */
  public static void injectAdapter(
      SpeedDatingActivity instance, Provider<SpeedDatingAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  /**
   * Sets only the grid layout manager, asking the provider once per call.
   */
  public static void injectGridLayoutManager(
      SpeedDatingActivity instance, Provider<GridLayoutManager> gridLayoutManagerProvider) {
    instance.gridLayoutManager = gridLayoutManagerProvider.get();
  }
}

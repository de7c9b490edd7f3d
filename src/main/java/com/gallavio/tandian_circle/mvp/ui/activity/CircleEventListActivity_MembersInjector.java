/*
 * Injects CircleEventListActivity's dependencies from four providers. injectMembers sets the base
 * class's mUnused and mPresenter through MyBaseActivity_MembersInjector, then sets adapter and
 * linearLayoutManager directly from their providers. create and the constructor only store the
 * providers; nothing is fetched until injectMembers or a static helper runs, and each helper calls
 * get() once for its field.
 */
package com.gallavio.tandian_circle.mvp.ui.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.gallavio.tandian_circle.mvp.presenter.CircleEventListPresenter;
import com.gallavio.tandian_circle.mvp.ui.adapter.CircleEventListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class CircleEventListActivity_MembersInjector implements MembersInjector<CircleEventListActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<CircleEventListPresenter> mPresenterProvider;

  private final Provider<CircleEventListAdapter> adapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public CircleEventListActivity_MembersInjector(Provider<Unused> mUnusedProvider, Provider<CircleEventListPresenter> mPresenterProvider, Provider<CircleEventListAdapter> adapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.mUnusedProvider = mUnusedProvider;
      this.mPresenterProvider = mPresenterProvider;
      this.adapterProvider = adapterProvider;
      this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<CircleEventListActivity> create(Provider<Unused> mUnusedProvider, Provider<CircleEventListPresenter> mPresenterProvider, Provider<CircleEventListAdapter> adapterProvider, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new CircleEventListActivity_MembersInjector(mUnusedProvider, mPresenterProvider, adapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(CircleEventListActivity instance) {
  // A null activity is rejected with NullPointerException before any provider is queried.
  if (instance == null) {
    throw new NullPointerException("Cannot inject members into a null reference");
  }
    // The base-class fields are set through the base injector, because they are declared in
    // MyBaseActivity rather than in this activity.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider);
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.adapter = adapterProvider.get();
    instance.linearLayoutManager = linearLayoutManagerProvider.get();
  }

  /**
   * Sets only the adapter field from its provider, without the null check that injectMembers
   * performs.
   */
  public static void injectAdapter(CircleEventListActivity instance, Provider<CircleEventListAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  /**
   * Sets only the layout manager field from its provider.
   */
  public static void injectLinearLayoutManager(CircleEventListActivity instance, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManager = linearLayoutManagerProvider.get();
  }
}

/*
 * Fills the injected members of FansListActivity from four providers. The presenter and the Unused
 * value that belong to MyBaseActivity are delegated to MyBaseActivity_MembersInjector, and the
 * adapter and layout manager are assigned directly to the activity's package-visible fields. Each
 * injectMembers call asks every provider for a value, so whether instances are shared depends on
 * how the providers are scoped.
 */
package com.gallavio.tandian_message.mvp.ui.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.gallavio.tandian_message.mvp.presenter.FansListPresenter;
import com.gallavio.tandian_message.mvp.ui.adapter.FansListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

@SuppressWarnings({"unchecked", "DefaultAnnotationParam", "SpellCheckingInspection"})
public final class FansListActivity_MembersInjector implements MembersInjector<FansListActivity> {
  private final Provider<Unused> mUnusedProvider;

  private final Provider<FansListPresenter> mPresenterProvider;

  private final Provider<FansListAdapter> adapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public FansListActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<FansListPresenter> mPresenterProvider, Provider<FansListAdapter> adapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<FansListActivity> create(
      Provider<Unused> mUnusedProvider, Provider<FansListPresenter> mPresenterProvider,
      Provider<FansListAdapter> adapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new FansListActivity_MembersInjector(
      mUnusedProvider, mPresenterProvider, adapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(FansListActivity instance) {
    // Injection into a null activity is rejected with a NullPointerException before any provider
    // is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class members are set before the subclass fields, so the presenter already exists when
    // the adapter and layout manager are assigned.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider);
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.adapter = adapterProvider.get();
    instance.linearLayoutManager = linearLayoutManagerProvider.get();
  }

  // Static helpers that each set one field from its provider, for callers that inject members one
  // at a time.
  public static void injectAdapter(
      FansListActivity instance, Provider<FansListAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectLinearLayoutManager(
      FansListActivity instance, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManager = linearLayoutManagerProvider.get();
  }
}

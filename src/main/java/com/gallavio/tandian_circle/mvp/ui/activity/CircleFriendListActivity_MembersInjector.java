/*
 * Fills the injectable fields of a CircleFriendListActivity from four providers passed in at
 * construction. injectMembers first hands the two base-activity fields (mUnused and mPresenter) to
 * MyBaseActivity_MembersInjector, then asks the remaining two providers for an adapter and a
 * layout manager and writes them straight into the activity. The static inject methods each set a
 * single field, for callers holding only that one provider. Providers are stored, not their
 * values, so every injection gets whatever each provider supplies at that moment.
 */
package com.gallavio.tandian_circle.mvp.ui.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.gallavio.tandian_circle.mvp.presenter.CircleFriendListPresenter;
import com.gallavio.tandian_circle.mvp.ui.adapter.CircleFriendListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class CircleFriendListActivity_MembersInjector implements MembersInjector<CircleFriendListActivity> {
  /**
   * Only providers are kept; get() runs inside injectMembers or the static helpers, so
   * constructing this injector creates none of the injected objects.
   */
  private final Provider<Unused> mUnusedProvider;

  private final Provider<CircleFriendListPresenter> mPresenterProvider;

  private final Provider<CircleFriendListAdapter> adapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public CircleFriendListActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<CircleFriendListPresenter> mPresenterProvider,
      Provider<CircleFriendListAdapter> adapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<CircleFriendListActivity> create(
      Provider<Unused> mUnusedProvider,
      Provider<CircleFriendListPresenter> mPresenterProvider,
      Provider<CircleFriendListAdapter> adapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new CircleFriendListActivity_MembersInjector(
        mUnusedProvider, mPresenterProvider, adapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(CircleFriendListActivity instance) {
    // Fails fast with a clear message rather than an NPE on the first field write further down.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are set first, through the base injector's static helpers that take the
    // provider itself.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider);
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // Each injection calls get() again, so what two activities receive depends on the provider's
    // scoping.
    instance.adapter = adapterProvider.get();
    instance.linearLayoutManager = linearLayoutManagerProvider.get();
  }

  /**
   * Sets only the adapter field and, unlike injectMembers, does no explicit null check on
   * instance.
   */
  public static void injectAdapter(
      CircleFriendListActivity instance, Provider<CircleFriendListAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectLinearLayoutManager(
      CircleFriendListActivity instance,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManager = linearLayoutManagerProvider.get();
  }
}

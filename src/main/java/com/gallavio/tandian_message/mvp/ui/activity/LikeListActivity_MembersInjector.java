/*
 * Fills the @Inject fields of a LikeListActivity from four Dagger providers that are stored at
 * construction. injectMembers first hands the two inherited fields to
 * MyBaseActivity_MembersInjector. It then sets the activity's own adapter and linearLayoutManager
 * by calling get() on each provider. The static inject methods set one field each, for injection
 * that does not go through an injector instance.
 */
package com.gallavio.tandian_message.mvp.ui.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.gallavio.tandian_message.mvp.presenter.LikeListPresenter;
import com.gallavio.tandian_message.mvp.ui.adapter.LikeListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class LikeListActivity_MembersInjector implements MembersInjector<LikeListActivity> {
  /**
   * Providers are stored rather than resolved, so nothing is obtained from them until an inject
   * method runs.
   */
  private final Provider<Unused> mUnusedProvider;

  private final Provider<LikeListPresenter> mPresenterProvider;

  private final Provider<LikeListAdapter> adapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public LikeListActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<LikeListPresenter> mPresenterProvider, Provider<LikeListAdapter> adapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  /**
   * Static factory that takes the same arguments as the constructor and returns the injector typed
   * as the Dagger interface.
   */
  public static MembersInjector<LikeListActivity> create(Provider<Unused> mUnusedProvider,
      Provider<LikeListPresenter> mPresenterProvider, Provider<LikeListAdapter> adapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new LikeListActivity_MembersInjector(mUnusedProvider, mPresenterProvider, adapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(LikeListActivity instance) {
    // Rejects a null target before any provider is touched, so the error names the cause instead
    // of failing on a field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class injector receives the providers themselves, not resolved values, for the two
    // inherited fields.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider);
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.adapter = adapterProvider.get();
    instance.linearLayoutManager = linearLayoutManagerProvider.get();
  }

  /**
   * Sets only adapter by resolving the provider once; every other field keeps its current value.
   */
  public static void injectAdapter(LikeListActivity instance,
      Provider<LikeListAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  public static void injectLinearLayoutManager(LikeListActivity instance,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManager = linearLayoutManagerProvider.get();
  }
}

/*
 * Dagger members injector for CommentListActivity. It keeps one provider per injected field, and
 * injectMembers sets the base-class fields through MyBaseActivity_MembersInjector before this
 * class's adapter and layout manager. Each field gets whatever its provider's get returns, so
 * whether instances are shared depends on how those providers are scoped. The static inject
 * methods each set a single field.
 */
package com.gallavio.tandian_message.mvp.ui.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.gallavio.tandian_message.mvp.presenter.CommentListPresenter;
import com.gallavio.tandian_message.mvp.ui.adapter.CommentListAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class CommentListActivity_MembersInjector
    implements MembersInjector<CommentListActivity> {
  /**
   * Provider for the base class's mUnused field, handed on to the base injector.
   */
  private final Provider<Unused> mUnusedProvider;

  private final Provider<CommentListPresenter> mPresenterProvider;

  private final Provider<CommentListAdapter> adapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public CommentListActivity_MembersInjector(
      Provider<Unused> mUnusedProvider,
      Provider<CommentListPresenter> mPresenterProvider,
      Provider<CommentListAdapter> adapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  public static MembersInjector<CommentListActivity> create(
      Provider<Unused> mUnusedProvider,
      Provider<CommentListPresenter> mPresenterProvider,
      Provider<CommentListAdapter> adapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {

    return new CommentListActivity_MembersInjector(
        mUnusedProvider, mPresenterProvider, adapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(CommentListActivity instance) {
    // A null target fails fast with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Base-class fields are injected first, through the base type's injector, and this class's two
    // fields after them.
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider);
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    instance.adapter = adapterProvider.get();
    instance.linearLayoutManager = linearLayoutManagerProvider.get();
  }

  /**
   * Sets only adapter, calling the provider's get once.
   */
  public static void injectAdapter(
      CommentListActivity instance, Provider<CommentListAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  /**
   * Sets only linearLayoutManager, calling the provider's get once.
   */
  public static void injectLinearLayoutManager(
      CommentListActivity instance, Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManager = linearLayoutManagerProvider.get();
  }
}

/*
 * Sets the injected fields of a LikePeopleActivity: the two it inherits from the base activity,
 * set through MyBaseActivity_MembersInjector, and the adapter and LinearLayoutManager it declares
 * itself. The four providers are fixed at construction or through create. Each injectMembers call
 * resolves them again with get(). The static helpers resolve one provider into one field, for
 * injection that does not go through an injector instance.
 */
package com.gallavio.tandian_message.mvp.ui.activity;

import android.support.v7.widget.LinearLayoutManager;

import com.gallavio.tandian_message.mvp.presenter.LikePeoplePresenter;
import com.gallavio.tandian_message.mvp.ui.adapter.LikePeopleAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class LikePeopleActivity_MembersInjector implements MembersInjector<LikePeopleActivity> {
  /**
   * Passed to the base injector unresolved, as is the presenter provider; the other two providers
   * are resolved in this class.
   */
  private final Provider<Unused> mUnusedProvider;

  private final Provider<LikePeoplePresenter> mPresenterProvider;

  private final Provider<LikePeopleAdapter> adapterProvider;

  private final Provider<LinearLayoutManager> linearLayoutManagerProvider;

  public LikePeopleActivity_MembersInjector(Provider<Unused> mUnusedProvider,
      Provider<LikePeoplePresenter> mPresenterProvider, Provider<LikePeopleAdapter> adapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    this.mUnusedProvider = mUnusedProvider;
    this.mPresenterProvider = mPresenterProvider;
    this.adapterProvider = adapterProvider;
    this.linearLayoutManagerProvider = linearLayoutManagerProvider;
  }

  /**
   * Factory equivalent to calling the constructor with the same four providers.
   */
  public static MembersInjector<LikePeopleActivity> create(Provider<Unused> mUnusedProvider,
      Provider<LikePeoplePresenter> mPresenterProvider, Provider<LikePeopleAdapter> adapterProvider,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    return new LikePeopleActivity_MembersInjector(mUnusedProvider, mPresenterProvider, adapterProvider, linearLayoutManagerProvider);
  }

  @Override
  public void injectMembers(LikePeopleActivity instance) {
    // A null target is refused before any provider is resolved.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider);
    MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
    // These assignments supply the adapter and layout manager that initData later attaches to the
    // RecyclerView.
    instance.adapter = adapterProvider.get();
    instance.linearLayoutManager = linearLayoutManagerProvider.get();
  }

  public static void injectAdapter(LikePeopleActivity instance,
      Provider<LikePeopleAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }

  /**
   * Replaces only linearLayoutManager; the other fields keep their values.
   */
  public static void injectLinearLayoutManager(LikePeopleActivity instance,
      Provider<LinearLayoutManager> linearLayoutManagerProvider) {
    instance.linearLayoutManager = linearLayoutManagerProvider.get();
  }
}

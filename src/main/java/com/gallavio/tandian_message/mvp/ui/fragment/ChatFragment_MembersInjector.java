/*
 * Puts a ChatPresenter from the given provider into a ChatFragment by passing it to the base
 * fragment injector, which sets mPresenter. create and the constructor only store the provider;
 * nothing is injected until injectMembers is called.
 */
package com.gallavio.tandian_message.mvp.ui.fragment;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.gallavio.tandian_message.mvp.presenter.ChatPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChatFragment_MembersInjector implements MembersInjector<ChatFragment> {
  private final Provider<ChatPresenter> mPresenterProvider;

  public ChatFragment_MembersInjector(Provider<ChatPresenter> mPresenterProvider) {
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<ChatFragment> create(
      Provider<ChatPresenter> mPresenterProvider) {
    return new ChatFragment_MembersInjector(mPresenterProvider);
  }

  @Override
  public void injectMembers(ChatFragment instance) {
    // A null fragment fails fast with a NullPointerException instead of reaching the base
    // injector.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
  }
}

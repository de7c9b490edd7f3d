/*
 * Produces ChatPresenter objects. get() takes a model and a view from their providers and passes
 * both to the constructor. The members injector then sets the error handler, Application, image
 * loader and app manager fields before the presenter is returned. Every get() builds a new
 * presenter; create() is the static form of the constructor.
 */
package com.gallavio.tandian_message.mvp.presenter;

import com.gallavio.tandian_message.mvp.contract.ChatContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatPresenter_Factory implements Factory<ChatPresenter> {
  private final MembersInjector<ChatPresenter> chatPresenterMembersInjector;

  private final Provider<ChatContract.Model> modelProvider;

  private final Provider<ChatContract.View> rootViewProvider;

  public ChatPresenter_Factory(
      MembersInjector<ChatPresenter> chatPresenterMembersInjector,
      Provider<ChatContract.Model> modelProvider,
      Provider<ChatContract.View> rootViewProvider) {
    this.chatPresenterMembersInjector = chatPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public ChatPresenter get() {
    // The presenter is only usable after the injector has run, because deduction builds its
    // subscriber from mErrorHandler.
    return MembersInjectors.injectMembers(
        chatPresenterMembersInjector,
        new ChatPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<ChatPresenter> create(
      MembersInjector<ChatPresenter> chatPresenterMembersInjector,
      Provider<ChatContract.Model> modelProvider,
      Provider<ChatContract.View> rootViewProvider) {
    return new ChatPresenter_Factory(chatPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

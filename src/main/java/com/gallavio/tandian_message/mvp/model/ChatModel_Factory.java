/*
 * Builds ChatModel instances for Dagger. get() constructs one with a repository manager taken from
 * the provider, then hands it to the members injector so mGson and mApplication are set before it
 * is returned.
 */
package com.gallavio.tandian_message.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class ChatModel_Factory implements Factory<ChatModel> {
  private final MembersInjector<ChatModel> chatModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public ChatModel_Factory(
      MembersInjector<ChatModel> chatModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.chatModelMembersInjector = chatModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public ChatModel get() {
    // Each call makes a fresh instance. Injection runs after the constructor, so the injected
    // fields are still null while the constructor runs.
    return MembersInjectors.injectMembers(
        chatModelMembersInjector, new ChatModel(repositoryManagerProvider.get()));
  }

  public static Factory<ChatModel> create(
      MembersInjector<ChatModel> chatModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new ChatModel_Factory(chatModelMembersInjector, repositoryManagerProvider);
  }
}

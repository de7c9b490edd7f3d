/*
 * Builds MessageListModel instances on demand. Each get() takes a repository manager from its
 * provider and passes it to the model's constructor. It then runs the members injector to fill the
 * field-injected members and returns the same object. create() is a static shortcut to the
 * constructor, and every get() makes a new model.
 */
package com.gallavio.tandian_message.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MessageListModel_Factory implements Factory<MessageListModel> {
  private final MembersInjector<MessageListModel> messageListModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MessageListModel_Factory(
      MembersInjector<MessageListModel> messageListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.messageListModelMembersInjector = messageListModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MessageListModel get() {
    // Construction comes first and field injection second, because the injector writes into the
    // instance that was just built.
    return MembersInjectors.injectMembers(
        messageListModelMembersInjector, new MessageListModel(repositoryManagerProvider.get()));
  }

  public static Factory<MessageListModel> create(
      MembersInjector<MessageListModel> messageListModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MessageListModel_Factory(messageListModelMembersInjector, repositoryManagerProvider);
  }
}

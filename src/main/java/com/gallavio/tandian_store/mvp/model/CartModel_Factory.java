/*
 * Produces CartModel instances by constructing each with the repository manager from its provider
 * and then running the members injector over the new object to set its injected fields.
 */
package com.gallavio.tandian_store.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * A factory for creating CartModel objects.
 */
public final class CartModel_Factory implements Factory<CartModel> {
  private final MembersInjector<CartModel> cartModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public CartModel_Factory(
      MembersInjector<CartModel> cartModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.cartModelMembersInjector = cartModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public CartModel get() {
    // Injection happens after construction, so the constructor itself cannot rely on mGson or
    // mApplication.
    return MembersInjectors.injectMembers(
        cartModelMembersInjector, new CartModel(repositoryManagerProvider.get()));
  }

  /**
   * Static helper returning a factory built from the same two arguments.
   */
  public static Factory<CartModel> create(
      MembersInjector<CartModel> cartModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new CartModel_Factory(cartModelMembersInjector, repositoryManagerProvider);
  }
}

/*
 * Makes a MyStoreModel on each get call. It gives the constructor the repository manager taken
 * from its provider, then lets the members injector fill Gson and Application on the new object,
 * and returns it. The injector needs an existing instance, so construction always comes first.
 */
package com.gallavio.tandian_store.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyStoreModel_Factory implements Factory<MyStoreModel> {
  private final MembersInjector<MyStoreModel> myStoreModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MyStoreModel_Factory(
      MembersInjector<MyStoreModel> myStoreModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.myStoreModelMembersInjector = myStoreModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  // Nothing is stored between calls, so each call returns a new model.
  @Override
  public MyStoreModel get() {
    return MembersInjectors.injectMembers(
        myStoreModelMembersInjector, new MyStoreModel(repositoryManagerProvider.get()));
  }

  public static Factory<MyStoreModel> create(
      MembersInjector<MyStoreModel> myStoreModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MyStoreModel_Factory(myStoreModelMembersInjector, repositoryManagerProvider);
  }
}

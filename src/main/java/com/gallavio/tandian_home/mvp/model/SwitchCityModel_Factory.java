/*
 * Builds SwitchCityModel objects: each get call constructs a new one with the repository manager
 * supplied by its provider, then applies the members injector to set Gson and Application. The
 * static create method only bundles the injector and the provider into a factory.
 */
package com.gallavio.tandian_home.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class SwitchCityModel_Factory implements Factory<SwitchCityModel> {
  private final MembersInjector<SwitchCityModel> switchCityModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public SwitchCityModel_Factory(
      MembersInjector<SwitchCityModel> switchCityModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.switchCityModelMembersInjector = switchCityModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public SwitchCityModel get() {
    // The injector runs after the constructor, so the field values are never available during
    // construction. The injected instance is returned.
    return MembersInjectors.injectMembers(
        switchCityModelMembersInjector, new SwitchCityModel(repositoryManagerProvider.get()));
  }

  public static Factory<SwitchCityModel> create(
      MembersInjector<SwitchCityModel> switchCityModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new SwitchCityModel_Factory(switchCityModelMembersInjector, repositoryManagerProvider);
  }
}

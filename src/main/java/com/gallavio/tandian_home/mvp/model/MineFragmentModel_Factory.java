package com.gallavio.tandian_home.mvp.model;

import com.jess.arms.integration.IRepositoryManager;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * Builds a MineFragmentModel in two steps: constructor injection with the repository manager, then
 * field injection of Gson and Application.
 */
public final class MineFragmentModel_Factory implements Factory<MineFragmentModel> {
  private final MembersInjector<MineFragmentModel> mineFragmentModelMembersInjector;

  private final Provider<IRepositoryManager> repositoryManagerProvider;

  public MineFragmentModel_Factory(
      MembersInjector<MineFragmentModel> mineFragmentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    this.mineFragmentModelMembersInjector = mineFragmentModelMembersInjector;
    this.repositoryManagerProvider = repositoryManagerProvider;
  }

  @Override
  public MineFragmentModel get() {
    // The model must exist before its members can be injected. The returned instance already has
    // both fields set, and every get() builds a new instance.
    return MembersInjectors.injectMembers(
        mineFragmentModelMembersInjector, new MineFragmentModel(repositoryManagerProvider.get()));
  }

  /**
   * Static entry point that pairs a members injector with a repository manager provider.
   */
  public static Factory<MineFragmentModel> create(
      MembersInjector<MineFragmentModel> mineFragmentModelMembersInjector,
      Provider<IRepositoryManager> repositoryManagerProvider) {
    return new MineFragmentModel_Factory(mineFragmentModelMembersInjector, repositoryManagerProvider);
  }
}

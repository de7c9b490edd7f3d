/*
 * Resolves the speed-dating Model binding. get() first asks the Provider for a SpeedDatingModel,
 * then hands it to the module's instance method, which returns it as the contract's Model type.
 * The module object must be kept because this provider method is not static, unlike the adapter
 * and grid methods. A null result is rejected with a NullPointerException carrying the message
 * below.
 */
package com.gallavio.tandian_home.di.module;

import com.gallavio.tandian_home.mvp.contract.SpeedDatingContract;
import com.gallavio.tandian_home.mvp.model.SpeedDatingModel;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class SpeedDatingModule_ProvideSpeedDatingModelFactory
    implements Factory<SpeedDatingContract.Model> {
  private final SpeedDatingModule module;

  private final Provider<SpeedDatingModel> modelProvider;

  public SpeedDatingModule_ProvideSpeedDatingModelFactory(
      SpeedDatingModule module, Provider<SpeedDatingModel> modelProvider) {
    this.module = module;
    this.modelProvider = modelProvider;
  }

  @Override
  public SpeedDatingContract.Model get() {
    return Preconditions.checkNotNull(
        module.provideSpeedDatingModel(modelProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<SpeedDatingContract.Model> create(
      SpeedDatingModule module, Provider<SpeedDatingModel> modelProvider) {
    return new SpeedDatingModule_ProvideSpeedDatingModelFactory(module, modelProvider);
  }

  /**
   * Proxies {@link SpeedDatingModule#provideSpeedDatingModel(SpeedDatingModel)}.
   */
  public static SpeedDatingContract.Model proxyProvideSpeedDatingModel(
      SpeedDatingModule instance, SpeedDatingModel model) {
    return instance.provideSpeedDatingModel(model);
  }
}

/*
 * Supplies MineFocusFansPresenter to Dagger. get() constructs a presenter from the model and view
 * providers, then runs the members injector on it to set its @Inject fields. create simply builds
 * a factory holding the same three collaborators.
 */
package com.gallavio.tandian_mine.mvp.presenter;

import com.gallavio.tandian_mine.mvp.contract.MineFocusFansContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

public final class MineFocusFansPresenter_Factory implements Factory<MineFocusFansPresenter> {
  /**
   * Applied to every presenter this factory builds, right after construction.
   */
  private final MembersInjector<MineFocusFansPresenter> mineFocusFansPresenterMembersInjector;

  private final Provider<MineFocusFansContract.Model> modelProvider;

  private final Provider<MineFocusFansContract.View> rootViewProvider;

  public MineFocusFansPresenter_Factory(
      MembersInjector<MineFocusFansPresenter> mineFocusFansPresenterMembersInjector,
      Provider<MineFocusFansContract.Model> modelProvider,
      Provider<MineFocusFansContract.View> rootViewProvider) {
    this.mineFocusFansPresenterMembersInjector = mineFocusFansPresenterMembersInjector;
    this.modelProvider = modelProvider;
    this.rootViewProvider = rootViewProvider;
  }

  @Override
  public MineFocusFansPresenter get() {
    // Each call makes a new presenter, then fills its fields before returning it. Injection runs
    // second, so the fields are unset inside the constructor.
    return MembersInjectors.injectMembers(mineFocusFansPresenterMembersInjector, new MineFocusFansPresenter(modelProvider.get(), rootViewProvider.get()));
  }

  public static Factory<MineFocusFansPresenter> create(
      MembersInjector<MineFocusFansPresenter> mineFocusFansPresenterMembersInjector,
      Provider<MineFocusFansContract.Model> modelProvider,
      Provider<MineFocusFansContract.View> rootViewProvider) {
    // Resolves nothing here; providers are queried only inside get().
    return new MineFocusFansPresenter_Factory(mineFocusFansPresenterMembersInjector, modelProvider, rootViewProvider);
  }
}

/*
 * Creates LogisticsMessagePresenter instances for Dagger. get() pulls a model and a view from
 * their providers, constructs a new presenter with them, and then runs the members injector on it
 * before returning it. Because field injection follows construction, the presenter's @Inject
 * fields are still unset inside its constructor.
 */
package com.gallavio.tandian_store.mvp.presenter;

import com.gallavio.tandian_store.mvp.contract.LogisticsMessageContract;

import dagger.MembersInjector;
import dagger.internal.Factory;
import dagger.internal.MembersInjectors;

import javax.inject.Provider;

/**
 * ================================================
 * A creation factory for {@link LogisticsMessagePresenter}
 * <p>
 * <p>dagger2 的工厂模式
 *
 * ================================================
 */
public final class LogisticsMessagePresenter_Factory implements Factory<LogisticsMessagePresenter> {
    /**
     * Fills the presenter's injected fields once the constructor has run with just the model and
     * the view.
     */
    private final MembersInjector<LogisticsMessagePresenter> logisticsMessagePresenterMembersInjector;
    private final Provider<LogisticsMessageContract.Model> modelProvider;
    private final Provider<LogisticsMessageContract.View> rootViewProvider;

    public LogisticsMessagePresenter_Factory(
            MembersInjector<LogisticsMessagePresenter> logisticsMessagePresenterMembersInjector,
            Provider<LogisticsMessageContract.Model> modelProvider,
            Provider<LogisticsMessageContract.View> rootViewProvider) {
        this.logisticsMessagePresenterMembersInjector = logisticsMessagePresenterMembersInjector;
        this.modelProvider = modelProvider;
        this.rootViewProvider = rootViewProvider;
    }

    @Override
    public LogisticsMessagePresenter get() {
        // Nothing is reused between calls: both providers are asked again and a new presenter is
        // returned each time.
        return MembersInjectors.injectMembers(
                logisticsMessagePresenterMembersInjector,
                new LogisticsMessagePresenter(modelProvider.get(), rootViewProvider.get()));
    }

    /**
     * Static way to build the factory, taking the same three arguments as the constructor.
     */
    public static Factory<LogisticsMessagePresenter> create(
            MembersInjector<LogisticsMessagePresenter> logisticsMessagePresenterMembersInjector,
            Provider<LogisticsMessageContract.Model> modelProvider,
            Provider<LogisticsMessageContract.View> rootViewProvider) {
        return new LogisticsMessagePresenter_Factory(
                logisticsMessagePresenterMembersInjector, modelProvider, rootViewProvider);
    }
}

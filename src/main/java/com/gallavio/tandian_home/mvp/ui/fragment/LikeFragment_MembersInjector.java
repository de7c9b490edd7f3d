/*
 * Fills LikeFragment's injected fields from three Dagger providers. An instance built through
 * create holds the presenter, adapter and layout-manager providers, and injectMembers assigns all
 * three in a single pass. The presenter goes through the base fragment's injector, and the adapter
 * and layout manager are assigned directly. The static helpers each assign one field from a given
 * provider.
 */
package com.gallavio.tandian_home.mvp.ui.fragment;

import android.support.v7.widget.GridLayoutManager;

import com.jess.arms.base.BaseFragment_MembersInjector;
import com.gallavio.tandian_home.mvp.presenter.LikePresenter;
import com.gallavio.tandian_home.mvp.ui.adapter.MineLikeAdapter;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LikeFragment_MembersInjector implements MembersInjector<LikeFragment> {
    private final Provider<LikePresenter> mPresenterProvider;

    private final Provider<MineLikeAdapter> adapterProvider;

    private final Provider<GridLayoutManager> gridLayoutManagerProvider;

    public LikeFragment_MembersInjector(Provider<LikePresenter> mPresenterProvider, Provider<MineLikeAdapter> adapterProvider, Provider<GridLayoutManager> gridLayoutManagerProvider) {
        this.mPresenterProvider = mPresenterProvider;
        this.adapterProvider = adapterProvider;
        this.gridLayoutManagerProvider = gridLayoutManagerProvider;
    }

    public static MembersInjector<LikeFragment> create(Provider<LikePresenter> mPresenterProvider, Provider<MineLikeAdapter> adapterProvider, Provider<GridLayoutManager> gridLayoutManagerProvider) {
        return new LikeFragment_MembersInjector(mPresenterProvider, adapterProvider, gridLayoutManagerProvider);
    }

    @Override
    public void injectMembers(LikeFragment instance) {
        // Rejects a null target before touching any field, so a failed injection never leaves a
        // partly filled fragment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The presenter field is declared on BaseFragment, so its own injector assigns it.
        BaseFragment_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        // Each get() asks the provider for the value; whether the same instance comes back depends
        // on how the component scopes it.
        instance.adapter = adapterProvider.get();
        instance.gridLayoutManager = gridLayoutManagerProvider.get();
    }

    /**
     * Assigns only the adapter, independent of the other two fields.
     */
    public static void injectAdapter(LikeFragment instance, Provider<MineLikeAdapter> adapterProvider) {
        instance.adapter = adapterProvider.get();
    }

    /**
     * Assigns only the layout manager from the given provider.
     */
    public static void injectGridLayoutManager(LikeFragment instance, Provider<GridLayoutManager> gridLayoutManagerProvider) {
        instance.gridLayoutManager = gridLayoutManagerProvider.get();
    }
}

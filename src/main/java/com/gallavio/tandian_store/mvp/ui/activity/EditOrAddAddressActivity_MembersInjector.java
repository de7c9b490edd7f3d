/*
 * Fills the address screen's two injected fields, a presenter and an Unused object, by handing
 * each provider to the base-activity injector for that field. The providers are stored at
 * construction and only used when injectMembers runs, which sets mUnused first and then
 * mPresenter.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import com.gallavio.tandian_store.mvp.presenter.EditOrAddAddressPresenter;

import dagger.MembersInjector;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity_MembersInjector;
import me.jessyan.armscomponent.commonres.base.Unused;

public final class EditOrAddAddressActivity_MembersInjector implements MembersInjector<EditOrAddAddressActivity> {
    private final Provider<Unused> mUnusedProvider;
    private final Provider<EditOrAddAddressPresenter> mPresenterProvider;

    public EditOrAddAddressActivity_MembersInjector(Provider<Unused> mUnusedProvider, Provider<EditOrAddAddressPresenter> mPresenterProvider) {
        this.mUnusedProvider = mUnusedProvider;
        this.mPresenterProvider = mPresenterProvider;
    }

    /**
     * Static factory that does the same as the constructor.
     */
    public static MembersInjector<EditOrAddAddressActivity> create(Provider<Unused> mUnusedProvider, Provider<EditOrAddAddressPresenter> mPresenterProvider) {
        return new EditOrAddAddressActivity_MembersInjector(mUnusedProvider, mPresenterProvider);
    }

    @Override
    public void injectMembers(EditOrAddAddressActivity instance) {
        // A null activity is rejected before any field is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            MyBaseActivity_MembersInjector.injectMUnused(instance, mUnusedProvider);
            MyBaseActivity_MembersInjector.injectMPresenter(instance, mPresenterProvider);
        }
    }
}

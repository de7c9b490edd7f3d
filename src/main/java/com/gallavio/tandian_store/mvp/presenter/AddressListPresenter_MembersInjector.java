/*
 * Fills the field-injected members of an AddressListPresenter from six providers. injectMembers
 * sets all six at once, and the factory calls it right after the constructor. Each static inject
 * method sets just one field from the provider it is given. These classes write the presenter's
 * package-private fields directly, which works only because both sit in the same package.
 */
package com.gallavio.tandian_store.mvp.presenter;

import android.app.Application;

import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.gallavio.tandian_store.mvp.ui.adapter.AddressListAdapter;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddressListPresenter_MembersInjector implements MembersInjector<AddressListPresenter> {
  private final Provider<RxErrorHandler> mErrorHandlerProvider;

  private final Provider<Application> mApplicationProvider;

  private final Provider<ImageLoader> mImageLoaderProvider;

  private final Provider<AppManager> mAppManagerProvider;

  private final Provider<List<AddressBean>> mDataProvider;

  private final Provider<AddressListAdapter> adapterProvider;

  // Only stores the providers. Nothing is read from them until injection runs.
  public AddressListPresenter_MembersInjector(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<AddressBean>> mDataProvider,
      Provider<AddressListAdapter> adapterProvider) {
    this.mErrorHandlerProvider = mErrorHandlerProvider;
    this.mApplicationProvider = mApplicationProvider;
    this.mImageLoaderProvider = mImageLoaderProvider;
    this.mAppManagerProvider = mAppManagerProvider;
    this.mDataProvider = mDataProvider;
    this.adapterProvider = adapterProvider;
  }

  public static MembersInjector<AddressListPresenter> create(
      Provider<RxErrorHandler> mErrorHandlerProvider,
      Provider<Application> mApplicationProvider,
      Provider<ImageLoader> mImageLoaderProvider,
      Provider<AppManager> mAppManagerProvider,
      Provider<List<AddressBean>> mDataProvider,
      Provider<AddressListAdapter> adapterProvider) {
    return new AddressListPresenter_MembersInjector(
        mErrorHandlerProvider,
        mApplicationProvider,
        mImageLoaderProvider,
        mAppManagerProvider,
        mDataProvider,
        adapterProvider);
  }

  // A null target is rejected before any provider is touched. Each provider is then read once per
  // call, so every injection gets whatever the providers hand out at that moment. The six
  // assignments are independent, so their order does not matter.
  @Override
  public void injectMembers(AddressListPresenter instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.mErrorHandler = mErrorHandlerProvider.get();
    instance.mApplication = mApplicationProvider.get();
    instance.mImageLoader = mImageLoaderProvider.get();
    instance.mAppManager = mAppManagerProvider.get();
    instance.mData = mDataProvider.get();
    instance.adapter = adapterProvider.get();
  }

  // Sets only this field and leaves the other injected fields as they are. The five methods below
  // do the same for their own fields.
  public static void injectMErrorHandler(
      AddressListPresenter instance, Provider<RxErrorHandler> mErrorHandlerProvider) {
    instance.mErrorHandler = mErrorHandlerProvider.get();
  }

  public static void injectMApplication(
      AddressListPresenter instance, Provider<Application> mApplicationProvider) {
    instance.mApplication = mApplicationProvider.get();
  }

  public static void injectMImageLoader(
      AddressListPresenter instance, Provider<ImageLoader> mImageLoaderProvider) {
    instance.mImageLoader = mImageLoaderProvider.get();
  }

  public static void injectMAppManager(
      AddressListPresenter instance, Provider<AppManager> mAppManagerProvider) {
    instance.mAppManager = mAppManagerProvider.get();
  }

  public static void injectMData(
      AddressListPresenter instance, Provider<List<AddressBean>> mDataProvider) {
    instance.mData = mDataProvider.get();
  }

  public static void injectAdapter(
      AddressListPresenter instance, Provider<AddressListAdapter> adapterProvider) {
    instance.adapter = adapterProvider.get();
  }
}

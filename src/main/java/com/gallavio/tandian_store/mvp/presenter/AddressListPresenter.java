/*
 * Keeps the address list screen in step with the server: posted add, update and delete events, and
 * a successful delete request, all call loadAll, which fetches the list and hands it to the view.
 * Each request takes the model's observable, runs it on the io scheduler with retries, shows and
 * hides the view's loading indicator, delivers on the main thread and is bound to the view's
 * lifecycle. Request errors go to the injected RxErrorHandler. A delete reply with a code other
 * than "200" is shown in a snackbar instead.
 */
package com.gallavio.tandian_store.mvp.presenter;

import android.app.Application;
import android.os.Message;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_store.mvp.contract.AddressListContract;
import com.gallavio.tandian_store.mvp.ui.adapter.AddressListAdapter;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.Subscriber;

@ActivityScope
public class AddressListPresenter extends BasePresenter<AddressListContract.Model, AddressListContract.View> {
    /**
     * Package-private so that the members injector in the same package can assign it directly
     * after construction.
     */
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    @Inject
    List<AddressBean> mData;
    @Inject
    AddressListAdapter adapter;

    @Inject
    public AddressListPresenter(AddressListContract.Model model, AddressListContract.View rootView) {
        super(model, rootView);
    }

    /**
     * Runs when an event with this tag is posted on the event bus. The message content is ignored
     * and the whole list is fetched again. The next two handlers do the same for their own tags.
     */
    @Subscriber(tag = "address_add_success")
    public void addSuccess(Message message){
        loadAll();
    }

    @Subscriber(tag = "address_delete_success")
    public void delSuccess(Message message){
        loadAll();
    }

    @Subscriber(tag = "address_update_success")
    public void upDataSuccess(Message message){
        loadAll();
    }

    /**
     * Deletes the address whose id travels in message.what, so the sender must put the id there as
     * an int. On success this method reloads the list itself, as well as showing the toast.
     */
    @Subscriber(tag = "address_delete_event")
    public void delEvent(Message message){
        mModel.delete(message.what).subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading(false))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .doFinally(() -> mRootView.hideLoading(false))//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {

                    @Override
                    public void onNext(YPResult<Object,Object> model) {
                        // Any code other than "200" shows the server message in a snackbar and
                        // leaves the list as it is.
                        if ("200".equals(model.getCode())){
                            ArmsUtils.toast("地址删除成功!");
                            loadAll();
                        }else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(),model.getMsg());
                        }
                    }
                });
    }

    /**
     * Clears the injected references after the base class cleanup, so the presenter holds none of
     * them once the screen is gone. Any request started after this would be built with a null
     * mErrorHandler.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }

    /**
     * Always sends the fixed arguments "1" and "30", so every reload sends the same request.
     */
    public void loadAll() {
        mModel.loadAll("1","30").subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2)) //遇到错误时重试,第一个参数为重试几次,第二个参数为重试的间隔
                .doOnSubscribe(disposable -> mRootView.showLoading(false))//显示进度条
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())//在主线程中执行
                .doFinally(() -> mRootView.hideLoading(false))//隐藏进度条
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))//使用 Rxlifecycle,使 Disposable 和 Activity 一起销毁
                .subscribe(new ErrorHandleSubscriber<YPResult<AddressBean, Object>>(mErrorHandler) {

                    // Passes the whole result to the view without checking its code, unlike the
                    // delete path.
                    @Override
                    public void onNext(YPResult<AddressBean, Object> model) {
                        mRootView.loadAddressList(model);
                    }

                });
    }

}

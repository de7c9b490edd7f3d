/*
 * Drives the profile screen: each public method turns one model call into an RxJava chain that
 * runs the request on the IO scheduler, retries it, shows and hides the view's loading state on
 * the main thread, binds to the view's lifecycle, and hands the result or the server message to
 * the view. Errors that survive the retries go to the injected RxErrorHandler. getUserBasic also
 * caches the returned user and its interest classifications in SharedPreferences and the local DAO
 * tables, and two EventBus subscribers rerun it. The follow methods share the injected
 * requestParams map and announce successes on the EventBus.
 */
package com.gallavio.tandian_home.mvp.presenter;

import android.app.Application;
import android.arch.lifecycle.Lifecycle;
import android.arch.lifecycle.OnLifecycleEvent;
import android.os.Message;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_home.mvp.contract.MineFragmentContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.daogen.ClassifyEntityDao;
import me.jessyan.armscomponent.commonsdk.daogen.DaoManager;
import me.jessyan.armscomponent.commonsdk.daogen.UserBasicEntityDao;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.login.ClassifyEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.CertificationListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserNumberEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@FragmentScope
public class MineFragmentPresenter extends BasePresenter<MineFragmentContract.Model, MineFragmentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * One injected map reused by addFocus and deleteFocus; each call clears it and puts only
     * followUserId before handing it to the model.
     */
    @Inject
    Map<String,String> requestParams;

    private int lastPage = 1;
    private int preEndIndex;

    @Inject
    public MineFragmentPresenter(MineFragmentContract.Model model, MineFragmentContract.View rootView) {
        super(model, rootView);
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    void onCreate() {
    }

    /**
     * Runs the base teardown, then drops the injected collaborators. Request methods must not be
     * called afterwards, because each one builds its ErrorHandleSubscriber from mErrorHandler,
     * which is null from here on.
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
     * 修改个人信息成功
     * @param message
     */
    @Subscriber(tag = "mine/mine_account_set/update_info_success")
    public void updateInfo(Message message) {
        // The Message payload is ignored; an edit reported on this tag just reloads the profile so
        // the view and the local cache show the new data.
        getUserBasic();
    }

    /**
     * 登录成功
     * @param message
     */
    @Subscriber(tag = "loginSuccess")
    public void loginSuccess(Message message) {
        // Same reload after login, which also rewrites the stored userId and user_phone for the
        // signed-in account.
        getUserBasic();
    }

    /**
     * Fetches the signed-in user's basic profile. On code "200" the view gets the data first, even
     * when it is null, and only non-null data is then cached. Any other code, including a null
     * one, shows the server's msg in a Snackbar on the activity's decor view.
     */
    public void getUserBasic() {
        // Order matters: subscribeOn(io) puts the request on the IO scheduler; retryWhen
        // resubscribes only to the request above it, so showLoading fires once per call; the
        // second subscribeOn runs that doOnSubscribe on the main thread; doFinally hides the
        // loader after success, error or disposal. RetryWithDelay(3, 2) allows up to three
        // retries, two seconds apart, before the error reaches mErrorHandler. bindToLifecycle
        // disposes the chain when the view's lifecycle ends, which also triggers doFinally.
        mModel.getUserBasic()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(false);
                })
                //设置生命周期相关
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<UserBasicEntity,Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<UserBasicEntity, Object> userBasicEntityYPResult) {
                        if("200".equals(userBasicEntityYPResult.getCode())){
                            mRootView.getUserBasicSuccess(userBasicEntityYPResult.getData());
                            if(userBasicEntityYPResult.getData() == null){
                                return;
                            }
                            // Written before the DAO work because the classify delete and each
                            // classify row read user_phone back from these preferences. Both
                            // values are stored as text through string concatenation.
                            DataHelper.setStringSF(mRootView.getActivityF(), "userId",userBasicEntityYPResult.getData().getId() + "");
                            DataHelper.setStringSF(mRootView.getActivityF(), "user_phone",userBasicEntityYPResult.getData().getPhone() + "");
                            //用户信息
                            UserBasicEntityDao userBasicEntityDao = DaoManager.getInstance().getSession().getUserBasicEntityDao();
                            // The user table is emptied before the insert, so it holds only the
                            // most recently fetched profile. These DAO writes run on the main
                            // thread, where the observer runs.
                            userBasicEntityDao.deleteAll();
                            userBasicEntityDao.insert(userBasicEntityYPResult.getData());
                            //兴趣分类信息
                            if(userBasicEntityYPResult.getData().getClassify() == null || userBasicEntityYPResult.getData().getClassify().size() == 0){
                                // A missing or empty classify list returns here, before the delete
                                // below, so classify rows already stored for this phone stay as
                                // they were.
                                return;
                            }
                            ClassifyEntityDao classifyEntityDao = DaoManager.getInstance().getSession().getClassifyEntityDao();
                            // Deletes only the classify rows tagged with this user's phone and
                            // leaves rows for other phones. executeDeleteWithoutDetachingEntities
                            // removes them in the database without detaching entities already held
                            // in the DAO session.
                            classifyEntityDao.queryBuilder().where(ClassifyEntityDao.Properties.Phone.eq(DataHelper.getStringSF(mRootView.getActivityF(), "user_phone"))).buildDelete().executeDeleteWithoutDetachingEntities();
                            for (int i = 0; i <userBasicEntityYPResult.getData().getClassify().size(); i++) {
                                ClassifyEntity classifyEntity = userBasicEntityYPResult.getData().getClassify().get(i);
                                // Each server classification is stamped with the phone so the
                                // delete above finds it on the next reload. For example, three
                                // classifications from the server become three rows carrying the
                                // same phone.
                                classifyEntity.setPhone(DataHelper.getStringSF(mRootView.getActivityF(), "user_phone"));
                                classifyEntityDao.insert(classifyEntity);
                            }
                        }else{
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(),userBasicEntityYPResult.getMsg());
                        }
                    }
                });
    }

    /**
     * Passes the whole certification result to the view without checking its code, so the view
     * decides how to treat a non-"200" answer. The chain is built the same way as in getUserBasic.
     */
    public void getCertifiedOrNot() {
        mModel.getCertifiedOrNot()
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(false);
                })
                //设置生命周期相关
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<CertificationListEntity,Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<CertificationListEntity,Object> listEntityYPResult) {
                        mRootView.getCertifiedOrNotSuccess(listEntityYPResult);
                    }
                });
    }

    /**
     * Loads the counters for userId. isRefreshHead is not used here and is handed unchanged to
     * getUserNumberSuccess. A non-"200" code shows the server msg instead.
     */
    public void getUserNumber(String userId, boolean isRefreshHead) {
        mModel.getUserNumber(userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(false);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(false);
                })
                //设置生命周期相关
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<UserNumberEntity,Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<UserNumberEntity,Object> userNumberEntityYPResult) {
                        if ("200".equals(userNumberEntityYPResult.getCode())) {
                            mRootView.getUserNumberSuccess(userNumberEntityYPResult.getData(), isRefreshHead);
                        }else{
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(),userNumberEntityYPResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 添加关注
     * @param followUserId
     */
    public void addFocus(String followUserId) {
        // The map is reset each time because the same instance serves every follow request, so
        // only this followUserId goes to the model.
        requestParams.clear();
        requestParams.put("followUserId",followUserId);
        mModel.addFocus(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(true);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(true);
                })
                //设置生命周期相关
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<Object, Object> objectYPResult) {
                        if("200".equals(objectYPResult.getCode())){
                            // The id is posted under "mine_add_follow" before addFocusSuccess
                            // runs, so EventBus subscribers to that tag see the new follow as well
                            // as this view.
                            EventBus.getDefault().post(followUserId,"mine_add_follow");
                            mRootView.addFocusSuccess(followUserId);
                        }else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(),objectYPResult.getMsg());
                        }
                    }
                });
    }
    /**
     * 取消关注
     * @param followUserId
     */
    public void deleteFocus(String followUserId) {
        // Mirrors addFocus: the shared map is reset to hold only followUserId, and on success that
        // id is posted under "mine_cancel_follow" before deleteFocusSuccess runs.
        requestParams.clear();
        requestParams.put("followUserId",followUserId);
        mModel.deleteFocus(requestParams)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(true);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(true);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<Object, Object> objectYPResult) {
                        if ("200".equals(objectYPResult.getCode())) {
                            EventBus.getDefault().post(followUserId, "mine_cancel_follow");
                            mRootView.deleteFocusSuccess(followUserId);
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(),objectYPResult.getMsg());
                        }
                    }
                });
    }

    /**
     * 邀请验证码
     * @param userId
     */
    public void messageAuthentication(String userId) {
        // Sends the current user id from MyBaseApplication.getUserId_2() together with the target
        // userId. The result reaches the view whatever its code, so the view must check it.
        mModel.messageAuthentication(MyBaseApplication.getUserId_2(),userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(true);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(true);
                })
                //设置生命周期相关
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<Object, Object> objectYPResult) {
                        mRootView.messageAuthenticationSuccess(objectYPResult);
                    }

                    // Failures reach mErrorHandler once retries run out.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * 邀请码加积分
     * @param authCode
     */
    public void deduction(String authCode) {
        // Uses the same current-user id as messageAuthentication, paired with the entered
        // authCode. Unlike that method, it forwards only code "200" results to the view and shows
        // the server msg otherwise.
        mModel.deduction(MyBaseApplication.getUserId_2(),authCode)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    mRootView.showLoading(true);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    mRootView.hideLoading(true);
                })
                //设置生命周期相关
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<Object, Object>>(mErrorHandler) {
                    @Override
                    public void onNext(YPResult<Object, Object> objectYPResult) {
                        if ("200".equals(objectYPResult.getCode())) {
                            mRootView.deductionSuccess(objectYPResult);
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(),objectYPResult.getMsg());
                        }
                    }

                    // Failures reach mErrorHandler as in messageAuthentication.
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }
}

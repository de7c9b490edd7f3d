/*
 * Adds a certified enterprise and loads a paged list of certifications, passing results to the
 * view only when the reply's code is "200". Both requests use the same RxJava chain: the call runs
 * on io with RetryWithDelay(3, 2), loading is shown on subscribe and hidden when the stream ends,
 * and replies arrive on the main thread bound to the view's lifecycle. The insert call clears and
 * refills the injected requestParams map. The list call sends page and size as strings and keeps
 * its position in the page field.
 */
package com.gallavio.tandian_mine.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.ActivityScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_mine.mvp.contract.CertificationContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.mine.CertificationListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@ActivityScope
public class CertificationPresenter extends BasePresenter<CertificationContract.Model, CertificationContract.View> {
    @Inject RxErrorHandler mErrorHandler;
    @Inject Application mApplication;
    @Inject ImageLoader mImageLoader;
    @Inject AppManager mAppManager;
    @Inject Map<String, String> requestParams;

    /**
     * Page number sent by authenticationList. As an int field it starts at 0; a refresh sets it
     * to 1 and each later load moves it on by one.
     */
    private int page;

    @Inject
    public CertificationPresenter(CertificationContract.Model model, CertificationContract.View rootView) {
        super(model, rootView);
    }
    /**
     * 添加认证企业
     */
    public void authenticationInset(String enterproseId)
    {
        // Clearing first keeps keys from any earlier use of the shared map out of this request.
        requestParams.clear();
        requestParams.put("enterproseId",enterproseId);
        mModel.authenticationInset( requestParams ).subscribeOn( Schedulers.io() ).retryWhen( new RetryWithDelay( 3, 2 ) ).doOnSubscribe( disposable -> mRootView.showLoading( false ) ).subscribeOn( AndroidSchedulers.mainThread() ).observeOn( AndroidSchedulers.mainThread() ).doFinally( () -> mRootView.hideLoading( false ) ).compose( RxLifecycleUtils.bindToLifecycle( mRootView ) ).subscribe( new ErrorHandleSubscriber<YPResult<Object, Object>>( mErrorHandler ) {
            @Override
            public void onNext(YPResult<Object , Object> data) {
                if ( "200".equals( data.getCode() ) ) {

                    mRootView.authenticationInsetSuccess();
                }
            }
        } );
    }

    /**
     * 认证列表
     */
    public void authenticationList(boolean isRefresh) {
        // With isRefresh false the next page is requested. For example, after a
        // refresh, two later calls ask for pages 2 and 3.
        if ( isRefresh ) {
            page = 1;
        } else {
            // The page moves on before the request is sent and is not moved back if it fails, so
            // after a failed load of page 3 the next call asks for page 4; with no refresh at all,
            // the first call sends page 1.
            page++;
        }
        // The page number and the fixed page size of 30 are both sent as strings.
        mModel.authenticationList( page+"",  "30" ).subscribeOn( Schedulers.io() ).retryWhen( new RetryWithDelay( 3, 2 ) ).doOnSubscribe( disposable -> mRootView.showLoading( false ) ).subscribeOn( AndroidSchedulers.mainThread() ).observeOn( AndroidSchedulers.mainThread() ).doFinally( () -> mRootView.hideLoading( false ) ).compose( RxLifecycleUtils.bindToLifecycle( mRootView ) ).subscribe( new ErrorHandleSubscriber<YPResult<CertificationListEntity, Object>>( mErrorHandler ) {
            @Override
            public void onNext(YPResult<CertificationListEntity, Object> data) {
                if ( "200".equals( data.getCode() ) ) {

                    CertificationListEntity result=data.getData();
                    // A "200" reply with no data leaves the view untouched; the records list is
                    // passed on unchecked, so the view may receive null.
                    if(result!=null)
                    {
                        List<CertificationListEntity> list=result.getRecords();
                        mRootView.authenticationListSuccess(list);
                    }
                }
            }
        } );
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

/*
 * Runs the network calls behind a video list and video upload screen, and reports each result to
 * the view. Each public method gets one request stream from the model. That stream runs on the IO
 * scheduler, retries up to 3 times with a 2 second delay, and shows the view's non-refresh loading
 * indicator on subscribe. It hides the indicator in doFinally and is bound to the view's
 * lifecycle. A reply counts as success only when its code is the string "200". Any other code
 * shows the reply's message in a snackbar, and stream errors call the view's loadError. The page
 * counter and the injected requestParams map are the only state kept between calls.
 */
package com.gallavio.tandian_home.mvp.presenter;

import android.app.Application;

import com.jess.arms.di.scope.FragmentScope;
import com.jess.arms.http.imageloader.ImageLoader;
import com.jess.arms.integration.AppManager;
import com.jess.arms.mvp.BasePresenter;
import com.jess.arms.utils.DataHelper;
import com.jess.arms.utils.LogUtils;
import com.jess.arms.utils.RxLifecycleUtils;
import com.gallavio.tandian_home.mvp.contract.VideoFragmentContract;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.video.AddVideoRequest;
import me.jessyan.armscomponent.commonsdk.entity.video.CreateUploadVideoBean;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.ErrorHandleSubscriber;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

@FragmentScope
public class VideoFragmentPresenter extends BasePresenter<VideoFragmentContract.Model, VideoFragmentContract.View> {
    @Inject
    RxErrorHandler mErrorHandler;
    @Inject
    Application mApplication;
    @Inject
    ImageLoader mImageLoader;
    @Inject
    AppManager mAppManager;
    /**
     * Shared map reused by refreshVideoStatus, which clears and refills it on every call, so it
     * only ever holds the latest call's entries.
     */
    @Inject
    Map<String, String> requestParams;
    /**
     * Next page number to request. A refresh sets it to 1 and each "200" reply adds one, so a
     * refresh followed by two load-mores requests pages 1, 2 and 3.
     */
    private int page;

    @Inject
    public VideoFragmentPresenter(VideoFragmentContract.Model model, VideoFragmentContract.View rootView) {
        super(model, rootView);
    }

    /**
     * 获取 用户的发布的作品
     */
    public void getUserVideoList(boolean isRefresh, String uid) {
        // Only a refresh rewinds to the first page; a load-more keeps whatever page the last
        // success left.
        if (isRefresh) {
            page = 1;
        }
        // Page and page size go to the model as strings, with the size fixed at 30, so page 2 is
        // sent as "2" and "30".
        mModel.getUserVideoList(page + "", "30", uid)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {
                    // Because the main-thread subscribeOn comes after this doOnSubscribe, the
                    // indicator is shown on the main thread even though the request runs on IO.
                    mRootView.showLoading(false);
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    // doFinally runs after completion, error or disposal, and both indicator modes
                    // are hidden so whichever one the view showed for a refresh or load-more is
                    // cleared.
                    mRootView.hideLoading(false);
                    mRootView.hideLoading(true);
                })
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        // Reached once the retries are used up; the page counter is left
                        // unchanged, so the same page is requested again next time.
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<VideoListEntity, Object> result) {
                        // Comparing from the literal side means a null code falls to the snackbar
                        // branch instead of throwing.
                        if ("200".equals(result.getCode())) {
                            // The page advances before the data check, so a "200" reply with null
                            // data still moves on a page without telling the view.
                            page++;
                            VideoListEntity data = result.getData();
                            if (data != null) {
                                List<VideoListEntity> records = data.getRecords();
                                // isRefresh is passed along so the view can tell a fresh first
                                // page from an appended one.
                                mRootView.getUserVideoListSuccess(isRefresh, records);
                            }
                        } else {
                            // The snackbar is attached to the decor view of the view's activity,
                            // which must still exist when the reply arrives.
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 首次请求上传视频资格
     */
    public void createUploadVideo(String fileName, String title) {
        // Asks for an upload with the file name and title; only the non-refresh indicator is shown
        // and hidden for this call.
        mModel.createUploadVideo(fileName, title)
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
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<CreateUploadVideoBean, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<CreateUploadVideoBean, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // The returned bean goes to the view unchecked, so it may be null even
                            // on a "200" reply.
                            mRootView.createUploadVideoSuccess(result.getData());
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 上传视频信息
     */
    public void addVideoInfo(String coverUrl, String describe, String sortId, String parameter, String videoTitle) {
        // Location and selection values come from stored preferences under fixed keys rather than
        // from parameters, so they must be saved before this call.
        String poiInfoName = DataHelper.getStringSF(mRootView.getActivityF(), "poiInfoName");
        String poiInfoAddress = DataHelper.getStringSF(mRootView.getActivityF(), "poiInfoAddress");
        String latitude = DataHelper.getStringSF(mRootView.getActivityF(), "latitude");
        String longitude = DataHelper.getStringSF(mRootView.getActivityF(), "longitude");
        String circle_id = DataHelper.getStringSF(mRootView.getActivityF(), "circle_id");
        String event_id = DataHelper.getStringSF(mRootView.getActivityF(), "event_id");
        String city_id = DataHelper.getStringSF(mRootView.getActivityF(), "select_city");

        // A stored "-1" means no selection and is sent as an empty string, while any other value,
        // such as "12", is sent unchanged.
        circle_id = "-1".equals(circle_id) ? "" : "" + circle_id;
        event_id = "-1".equals(event_id) ? "" : "" + event_id;
        // The last request argument is always the constant "1"; the other twelve come from the
        // parameters and the preference reads above.
        mModel.addVideoInfo(new AddVideoRequest(city_id, circle_id, event_id, coverUrl,
                describe, sortId, parameter, videoTitle, poiInfoName,
                poiInfoAddress, latitude, longitude, "1"))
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
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<VideoListEntity, Object> result) {
                        // Only failures get feedback; a "200" reply gives the view no callback.
                        if (!"200".equals(result.getCode())) {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 上传状态通知接口
     */
    public void refreshVideoStatus(int uploadStatus, String coverUrl, String videoWidth, String videoHeight, String videoId) {
        // Clearing first means only the five keys below are sent, even if the shared map held
        // other entries.
        requestParams.clear();
        requestParams.put("coverUrl", coverUrl);
        // The status is sent as its decimal text, for example 1 becomes "1".
        requestParams.put("uploadStatus", uploadStatus + "");
        requestParams.put("videWidth", videoWidth);
        requestParams.put("videHeight", videoHeight);
        requestParams.put("videoId", videoId);
        LogUtils.debugInfo("refreshVideoStatus========" + uploadStatus + "videoId===========" + videoId + "coverUrl========" + coverUrl);

        mModel.refreshVideoStatus(requestParams)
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
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<VideoListEntity, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<VideoListEntity, Object> result) {
                        if ("200".equals(result.getCode())) {
                            // The view gets the status this call sent, so it can branch on it
                            // without storing it.
                            mRootView.refreshVideoInfoSuccess(result.getData(), uploadStatus);
                            //如果上传成功，则清除本地视频信息
                            if (uploadStatus == 1) {
                                // Status 1 overwrites the stored file paths and upload parameters
                                // with empty strings, so later reads, including those in
                                // addVideoInfo, get empty values. Other statuses keep them. The
                                // circle_id, event_id and select_city keys are left untouched.
                                DataHelper.setStringSF(mRootView.getActivityF(), "fileName", "");
                                DataHelper.setStringSF(mRootView.getActivityF(), "mOutputPath", "");
                                DataHelper.setStringSF(mRootView.getActivityF(), "mThumbnailPath", "");
                                DataHelper.setStringSF(mRootView.getActivityF(), "mConfigPath", "");
                                //清除上传参数
                                DataHelper.setStringSF(mRootView.getActivityF(), "describe", "");
                                DataHelper.setStringSF(mRootView.getActivityF(), "sortId", "");
                                DataHelper.setStringSF(mRootView.getActivityF(), "parameter", "");
                                DataHelper.setStringSF(mRootView.getActivityF(), "poiInfoName", "");
                                DataHelper.setStringSF(mRootView.getActivityF(), "poiInfoAddress", "");
                                DataHelper.setStringSF(mRootView.getActivityF(), "latitude", "");
                                DataHelper.setStringSF(mRootView.getActivityF(), "longitude", "");
                            }
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    /**
     * 刷新上传凭证
     */
    public void refreshUploadVideo(String videoId) {
        // Requests a fresh result for an existing videoId; a "200" reply reaches the view through
        // refreshUploadVideoSuccess.
        mModel.refreshUploadVideo(videoId)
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
                .compose(RxLifecycleUtils.bindToLifecycle(mRootView))
                .subscribe(new ErrorHandleSubscriber<YPResult<CreateUploadVideoBean, Object>>(mErrorHandler) {
                    @Override
                    public void onError(Throwable t) {
                        mRootView.loadError();
                    }

                    @Override
                    public void onNext(YPResult<CreateUploadVideoBean, Object> result) {
                        if ("200".equals(result.getCode())) {
                            mRootView.refreshUploadVideoSuccess(result.getData());
                        } else {
                            SnackbarUtils.showSnackBar(mRootView.getActivityF().getWindow().getDecorView(), result.getMsg());
                        }
                    }
                });
    }

    @Override
    public void onDestroy() {
        // The base class is torn down first, then four injected references are dropped;
        // requestParams and page are kept.
        super.onDestroy();
        this.mErrorHandler = null;
        this.mAppManager = null;
        this.mImageLoader = null;
        this.mApplication = null;
    }
}

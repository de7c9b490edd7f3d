/*
 * Sends a deduction request for a given id, asking the user first unless a stored per-user
 * preference says not to. showPopup reads the current user's MsgHintEntity from the local
 * database. When its comment-hint flag is set, showPopup goes straight to deductionComment.
 * Otherwise it shows a confirmation dialog whose confirm handler saves the checkbox choice and
 * then deducts. deductionComment calls the app's Retrofit ApiService and passes the returned info
 * string to the caller's callback.
 */
package me.jessyan.armscomponent.commonres.utils;

import android.content.Context;

import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.armscomponent.commonres.dialog.OptianalDialog;
import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.daogen.DaoManager;
import me.jessyan.armscomponent.commonsdk.daogen.MsgHintEntityDao;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.comment.DeductionCommentEntity;
import me.jessyan.armscomponent.commonsdk.entity.message.MsgHintEntity;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * 描述：消耗评论
 */
public class DeductionCommentUtils {
    private static DeductionCommentUtils mDeductionCommentUtils;

    /**
     * Lazily creates one shared instance; each showPopup call builds its own local dialog.
     */
    public static DeductionCommentUtils getInstance(){
        if (mDeductionCommentUtils == null){
            synchronized (DeductionCommentUtils.class){
                if (mDeductionCommentUtils == null)
                    mDeductionCommentUtils = new DeductionCommentUtils();
            }
        }
        return mDeductionCommentUtils;
    }

    public void showPopup(Context context, String id, DeductionCommentCallback callback){
        final MsgHintEntityDao mMsgHintEntityDao = DaoManager.getInstance().getSession().getMsgHintEntityDao();
        // Only the first row for the current user is read. If its flag is true, the dialog is
        // skipped and the deduction runs at once. With no row, or with the flag false, the
        // confirmation dialog is shown.
        List<MsgHintEntity> list = mMsgHintEntityDao.queryBuilder().where(MsgHintEntityDao.Properties.UserId.eq(MyBaseApplication.getUserId_2())).build().list();
        if (list != null && list.size() > 0){
            MsgHintEntity msgHintEntity = list.get(0);
            if (msgHintEntity.getCommentIsHint()){
                deductionComment(id,callback);
                return;
            }
        }
        OptianalDialog mOptianalDialog = new OptianalDialog(context);
        mOptianalDialog.setTitle("查看联系方式需要消耗查看次数");
        mOptianalDialog.setCancel("取消");
        mOptianalDialog.setEnsure("确定");
        mOptianalDialog.setOnClickListener(new OptianalDialog.OnClickListener() {
            @Override
            public void confirm(boolean isCheck) {
                // Deleting every row for this user before inserting keeps one record per user, so
                // the list.get(0) lookup above reads the latest choice. The isCheck value saved
                // here decides whether later calls skip the dialog.
                mMsgHintEntityDao.queryBuilder().where(MsgHintEntityDao.Properties.UserId.eq(MyBaseApplication.getUserId_2())).buildDelete().executeDeleteWithoutDetachingEntities();
                MsgHintEntity mMsgHintEntity = new MsgHintEntity();
                mMsgHintEntity.setUserId(MyBaseApplication.getUserId_2());
                mMsgHintEntity.setCommentIsHint(isCheck);
                mMsgHintEntityDao.insert(mMsgHintEntity);
                deductionComment(id,callback);
            }
            // Cancelling neither stores a choice nor deducts, so the next call prompts again.
            @Override
            public void cancel() {

            }
        });
        mOptianalDialog.show();
    }

    /**
     * Can also be called directly to deduct with no prompt. The result reaches the caller only
     * through the callback, on the main thread.
     */
    public void deductionComment(String id,DeductionCommentCallback callback){
        //消耗评论次数
        ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getmAppContext())
                .repositoryManager()
                .obtainRetrofitService(ApiService.class)
                .deductionComment(id, MyBaseApplication.getUserId_2())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .subscribe(new Observer<YPResult<DeductionCommentEntity, Object>>() {
                    @Override
                    public void onError(Throwable e) {
                        // Reached once retries are used up; the callback is not invoked.
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {

                    }

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(YPResult<DeductionCommentEntity, Object> DeductionCommentEntityYPResult) {
                        // The code is compared as a string. On "200" with null data the call ends
                        // silently, and a null callback drops the info. Any other code shows the
                        // server message as a toast.
                        if ("200".equals(DeductionCommentEntityYPResult.getCode())) {
                            DeductionCommentEntity data = DeductionCommentEntityYPResult.getData();
                            if (data == null)
                                return;
                            if (callback != null){
                                callback.onDeductionCommentCallback(data.getExpCommentInfo());
                            }
                        }else {
                            ToastUtil.showToast(DeductionCommentEntityYPResult.getMsg());
                        }
                    }
                });
    }

    public interface  DeductionCommentCallback{
        /**
         * Receives the expCommentInfo string from a successful deduction, on the main thread.
         */
        void onDeductionCommentCallback(String info);
    }
}

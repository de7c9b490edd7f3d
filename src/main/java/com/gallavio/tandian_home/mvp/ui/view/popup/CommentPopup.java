/*
 * Shows a bottom-anchored list of comments, lets a logged-in user write a new one, lets a
 * comment's author delete it by long press, and sends a server request when a comment is tapped.
 * Sending and deleting go only through the OnClickCallBack the host sets. A tap calls the API
 * directly and asks the host to refresh when it succeeds. The host must call setOnClickCallBack
 * for send, delete and refresh to do anything, and setData to fill the list. Listeners share state
 * through commentEntity, the comment pending deletion, and clickedCommentId, the tapped comment
 * pending confirmation.
 */
package com.gallavio.tandian_home.mvp.ui.view.popup;

import android.app.Activity;
import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.DataHelper;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.mvp.ui.adapter.CommentAdapter;
import com.gallavio.tandian_home.mvp.ui.view.dialog.BottomDelDialog;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.List;

import me.jessyan.armscomponent.commonres.dialog.OptianalDialog;
import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.daogen.DaoManager;
import me.jessyan.armscomponent.commonsdk.daogen.MsgHintEntityDao;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.comment.CommentEntity;
import me.jessyan.armscomponent.commonsdk.entity.comment.DeductionCommentEntity;
import me.jessyan.armscomponent.commonsdk.entity.message.MsgHintEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

import razerdp.basepopup.BasePopupWindow;

public class CommentPopup extends BasePopupWindow {
    private View ivClose;
    private TextView tv;
    private TextView tvComment;
    private RecyclerView recycler;
    private CommentAdapter adapter;
    private OnClickCallBack callBack;
    private View tvNoData;
    private BottomDelDialog bottomDelDialog;
    /**
     * Set only by a long press that passes the author check, and read by the delete dialog's
     * listener, so it holds the last comment chosen for deletion.
     */
    private CommentEntity commentEntity;
    private TextView tv1;
    private OptianalDialog mOptianalDialog;
    private String clickedCommentId;

    private Context context;

    public CommentPopup(Context context) {
        super(context);
        // Assigned before initView, because the dialogs, adapter listeners and login check built
        // there all read this field.
        this.context = context;
        setBackgroundColor( context.getResources().getColor(R.color.public_color_transparent));
        initView(getContentView());
        // Text is typed in a separate CommentItemPopup, not in this window.
        setAdjustInputMethod(false);
        setPopupGravity(Gravity.BOTTOM);
    }

    private void initView(View view){
        tvNoData = view.findViewById(R.id.tv_no_data);
        tv = (TextView) view.findViewById(R.id.tv);
        tvComment = (TextView) view.findViewById(R.id.tv_comment);
        ivClose = (View) view.findViewById(R.id.iv_close);
        recycler = (RecyclerView) view.findViewById(R.id.recycler);
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        tvComment.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String token = DataHelper.getStringSF(context, "token");
                // No stored token means nobody is logged in, so the user is sent to login and no
                // input popup opens.
                if(TextUtils.isEmpty(token)){
                    Utils.sA2LoginPrelusion(context,"homeChild");
                    return;
                }

                // The current draft is passed in, and onDismissCallBack writes the edited text
                // back, so an unsent draft survives closing the input popup.
                CommentItemPopup commentItemPopup = new CommentItemPopup(context,tvComment.getText().toString().trim());
                commentItemPopup.setOnClickCallBack(new CommentItemPopup.OnClickCallBack() {
                    @Override
                    public void onClickCallBack(View view, String content, String userId) {
                        // Empty content keeps the input popup open and shows a snackbar. The cast
                        // means this popup needs an Activity context.
                        if(TextUtils.isEmpty(content)){
                            SnackbarUtils.showSnackBar(((Activity)context).getWindow().getDecorView(),"评论不能为空");
                            return;
                        }
                        commentItemPopup.dismiss();
                        // The field is cleared only when a callback exists; without one, the
                        // content goes nowhere and the draft stays.
                        if(callBack != null){
                            callBack.onSendCallBack(content);
                            tvComment.setText("");
                        }

                    }

                    @Override
                    public void onDismissCallBack(View popupView,Editable editable) {
                        tvComment.setText(editable);
                    }
                });
                commentItemPopup.showPopupWindow();
            }
        });
        initRecycler();
        initDialog();
    }

    private void initDialog(){
        bottomDelDialog = new BottomDelDialog(context, new BottomDelDialog.IBottomDelDialogListener() {
            @Override
            public void delete() {
                // The dialog closes whether or not a delete was reported; a missing callback or
                // selection simply skips the report.
                if(callBack != null && commentEntity != null) {
                    callBack.onDeleteCallBack(commentEntity.getId());
                }
                bottomDelDialog.dismiss();
            }
        });
    }

    private void initRecycler() {
        adapter = new CommentAdapter(R.layout.home_item_comment_popup);
        ArmsUtils.configRecyclerView(recycler, new LinearLayoutManager(getContext()));
        recycler.setAdapter(adapter);
        adapter.setOnItemLongClickListener(new BaseQuickAdapter.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(BaseQuickAdapter adapter, View view, int position) {
                // Only the author of a comment may delete it
                if(CommentPopup.this.adapter != null
                        && CommentPopup.this.adapter.getData() != null
                        && CommentPopup.this.adapter.getData().size()>position
                        && CommentPopup.this.adapter.getData().get(position).getExpUserId() != null
                        && CommentPopup.this.adapter.getData().get(position).getExpUserId().equals(DataHelper.getStringSF(context,"userId"))) {
                    commentEntity = CommentPopup.this.adapter.getData().get(position);
                    bottomDelDialog.show();
                }

                // Returning false reports the long press as not consumed.
                return false;
            }
        });
        adapter.setOnItemClickListener(new CommentAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(int position,CommentEntity entity) {
                final MsgHintEntityDao mMsgHintEntityDao = DaoManager.getInstance().getSession().getMsgHintEntityDao();
                // Hint rows are looked up by the current user id, and only the first row is read
                // below.
                List<MsgHintEntity> list = mMsgHintEntityDao.queryBuilder().where(MsgHintEntityDao.Properties.UserId.eq(MyBaseApplication.getUserId_2())).build().list();
                // Skip the confirmation when the user's stored hint flag is set
                if(list != null && list.size() > 0 && list.get(0).getCommentIsHint()){
                    deductionComment(entity.getId());
                } else {
                    // The dialog and its listener are built on the first click only. Later clicks
                    // reuse the same instance, so the clicked comment is kept in a field.
                    clickedCommentId = entity.getId();
                    if (mOptianalDialog == null) {
                        mOptianalDialog = new OptianalDialog(context);
                        mOptianalDialog.setTitle("查看联系方式需要消耗查看次数");
                        mOptianalDialog.setCancel("取消");
                        mOptianalDialog.setEnsure("确定");
                        mOptianalDialog.setOnClickListener(new OptianalDialog.OnClickListener() {
                            @Override
                            public void confirm(boolean isCheck) {
                                // Replaces the user's hint rows with a single row holding the
                                // checkbox state. If it was checked, later taps skip this dialog
                                // and call deductionComment directly.
                                mMsgHintEntityDao.queryBuilder().where(MsgHintEntityDao.Properties.UserId.eq(MyBaseApplication.getUserId_2())).buildDelete().executeDeleteWithoutDetachingEntities();
                                MsgHintEntity hintEntity = new MsgHintEntity();
                                hintEntity.setUserId(MyBaseApplication.getUserId_2());
                                hintEntity.setCommentIsHint(isCheck);
                                mMsgHintEntityDao.insert(hintEntity);
                                deductionComment(clickedCommentId);
                            }

                            @Override
                            public void cancel() {

                            }
                        });
                    }
                    mOptianalDialog.show();
                }
            }
        });
    }

    /**
     * The header and the empty view follow total, not the list size. With total 0 the no-data view
     * shows even if commentEntities has items; with total 5 the header starts with "5".
     */
    public void setData(List<CommentEntity> commentEntities, int total){
        adapter.setNewData(commentEntities);
        tv.setText(total + "条评论");
        if(total > 0){
            tvNoData.setVisibility(View.GONE);
        }else{
            tvNoData.setVisibility(View.VISIBLE);
        }
        // Jumps back to the first item so newly loaded data is shown from the top.
        if (recycler.getLayoutManager() instanceof LinearLayoutManager) {
            ((LinearLayoutManager) recycler.getLayoutManager()).scrollToPositionWithOffset(0, 0);
        }
    }

    /**
     * Sends the comment id and current user id to the server. Failed attempts are retried through
     * RetryWithDelay(3, 2), and results arrive on the main thread. Code "200" triggers
     * onRefreshCallBack. Any other code shows the server's message, and an error left after the
     * retries shows a generic snackbar.
     */
    public void deductionComment(String id){
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(ApiService.class)
                .deductionComment(id, MyBaseApplication.getUserId_2())
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> {})
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {})
                .subscribe(new Observer<YPResult<DeductionCommentEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }
                    @Override
                    public void onNext(YPResult<DeductionCommentEntity, Object> result) {
                        if("200".equals(result.getCode())){
                            if(callBack != null){
                                callBack.onRefreshCallBack();
                            }
                        }else{
                            ToastUtil.showToast(result.getMsg());
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        ArmsUtils.snackbarText("网络异常");
                    }
                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Returning null means the popup appears without a show animation.
     */
    @Override
    protected Animation onCreateShowAnimation() {
        return null;
    }

    /**
     * Returning null means the popup closes without a dismiss animation.
     */
    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }


    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.home_popup_comment);
    }

    public void setOnClickCallBack(OnClickCallBack callBack){
        this.callBack = callBack;
    }

    /**
     * The host implements this to act on user actions. onSendCallBack receives the input popup's
     * content, onDeleteCallBack receives the id of the user's own long-pressed comment, and
     * onRefreshCallBack runs after a successful tap request.
     */
    public interface OnClickCallBack{

        void onSendCallBack(String content);

        void onDeleteCallBack(String id);

        void onRefreshCallBack();
    }
}

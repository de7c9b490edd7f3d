/*
 * Draws the card for custom messages of type 1, a live stream, and manages its follow label.
 * onDraw fills the card and starts getUserInfo, which sets the label later from the server's
 * follow state. A tap on the card starts the player activity by class name with the stream's
 * details as extras. The text of tvFocus is the only follow state here: getUserInfo, addFocus and
 * deleteFocus write it, and the label's click handler reads it to choose which call to make. Every
 * network call subscribes on the io scheduler and delivers on the main thread, so the callbacks
 * may touch the TextView.
 */
package com.gallavio.tandian_message.mvp.ui.helper;

import android.content.Intent;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jess.arms.utils.ArmsUtils;
import com.gallavio.tandian_message.R;
import com.gallavio.tandian_message.mvp.model.api.service.MessageService;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.Map;

import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.live.LiveListEntity;
import me.jessyan.armscomponent.commonsdk.entity.message.CustomMessageEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserNumberEntity;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class CustomLiveTIMUIController {

    private static final String TAG = CustomLiveTIMUIController.class.getSimpleName();


    public static void onDraw(ICustomMessageViewGroup parent, CustomMessageEntity entity) {
        View view =  LayoutInflater.from(MyBaseApplication.getmAppContext()).inflate(R.layout.message_layout_custom_live, null, false);
        // The view is added before the data is read, so a failed cast hides the empty card.
        parent.addMessageContentView(view);
        try {
            LiveListEntity mLiveListEntity = (LiveListEntity) entity.getData();
            ImageView ivImg = view.findViewById(R.id.img);
            ImageView ivHead = view.findViewById(R.id.iv_head);
            TextView tvName = view.findViewById(R.id.tv_name);
            TextView tvFocus = view.findViewById(R.id.tv_focus);
            // The request starts before the rest of the card is filled. The label keeps its layout
            // text until onNext arrives, and it stays that way if the request fails.
            getUserInfo(mLiveListEntity.getUserId(),tvFocus);

            ImageUtil.loadImage(ivImg,mLiveListEntity.getCoverUrl());
            ImageUtil.loadImage(ivHead,mLiveListEntity.getHeadUrl(),true);
            tvName.setText(mLiveListEntity.getNickName());
            view.setClickable(true);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (VoidRepeatClickUtil.isFastDoubleClick()) {return;}
                    Intent mIntent = new Intent();
                    // The target activity is named by a string, so this module needs no
                    // compile-time reference to it. A renamed or missing class fails only when the
                    // card is tapped.
                    mIntent.setClassName(MyBaseApplication.getmAppContext(), "com.gallavio.tandian_live.mvp.ui.activity.LivePlayerActivity");
                    // Required because the activity is started from the application context, not
                    // from an Activity.
                    mIntent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    mIntent.putExtra("play_url", mLiveListEntity.getPullUrl());// 直播间地址
                    // A null user id becomes an empty string rather than the text "null"; for
                    // example, id "42" is sent as "42".
                    mIntent.putExtra("pusher_id", mLiveListEntity.getUserId()!=null?mLiveListEntity.getUserId()+"":"");// 推流者的id
                    mIntent.putExtra("pusher_name", mLiveListEntity.getNickName());// 推流者的昵称
                    mIntent.putExtra("pusher_avatar", mLiveListEntity.getHeadUrl());// 推流者的头像
                    mIntent.putExtra("group_id", mLiveListEntity.getId()+"");// 聊天室标识
                    mIntent.putExtra("cover_pic", mLiveListEntity.getCoverUrl());// 封面图
                    mIntent.putExtra("room_title", mLiveListEntity.getTitle());// 直播间标题
                    mIntent.putExtra("user_explore_no", mLiveListEntity.getUserExploreNo());
                    // The whole entity also travels in the intent, so LiveListEntity must be
                    // Serializable or Parcelable for this putExtra overload to resolve.
                    mIntent.putExtra("live_entity", mLiveListEntity);
                    MyBaseApplication.getmAppContext().startActivity(mIntent);
                }
            });
            tvFocus.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (VoidRepeatClickUtil.isFastDoubleClick()) {return;}
                    // The choice is made from the label's trimmed text. Any text other than "已关注",
                    // including the layout default shown before getUserInfo returns, sends a
                    // follow request.
                    if("已关注".equals(tvFocus.getText().toString().trim())){
                        deleteFocus(mLiveListEntity.getUserId() ,tvFocus);
                    }else{
                        addFocus(mLiveListEntity.getUserId() ,tvFocus);
                    }
                }
            });
        }catch (Exception e){
            view.setVisibility(View.GONE);
            Log.e(TAG, "onDraw live message failed", e);
        }

    }

    /**
     * Asks the server whether the current user follows userId and writes "已关注" or "＋ 关注" into
     * tvFocus. A response with null data leaves the label unchanged.
     */
    public static void getUserInfo(String userId, TextView tvFocus) {
        ApiService mApiService = ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getmAppContext()).repositoryManager().obtainRetrofitService(ApiService.class);
        mApiService.getUserNumber(userId)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<YPResult<UserNumberEntity, Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(YPResult<UserNumberEntity, Object> entity) {
                        UserNumberEntity data = entity.getData();
                        if(data!=null){
                            if(data.isFollow()){
                                tvFocus.setText("已关注");
                            }else{
                                tvFocus.setText("＋ 关注");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failure is reported only by a snackbar; the label keeps whatever text
                        // it had.
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * 关注
     */
    public static void addFocus(String followUserId,TextView tvFocus) {
        // Sends a follow request whose single map entry, followUserId, names the user. In onNext
        // the label becomes "已关注"; a code other than "200" also shows the server's msg in a toast.
        MessageService mService = ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getmAppContext()).repositoryManager().obtainRetrofitService(MessageService.class);
        Map map = new HashMap<String, Object>();
        map.clear();
        map.put("followUserId", followUserId);
        mService.addFocus(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<YPResult<Object, Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(YPResult<Object, Object> entity) {
                        // The response code is compared with the string "200".
                        if ("200".equals(entity.getCode())) {
                            tvFocus.setText("已关注");
                        } else {
                            tvFocus.setText("已关注");
                            ToastUtil.showToast(entity.getMsg());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On a network error after retries, the label is not changed and a
                        // snackbar is shown.
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }
    /**
     * 取消关注
     */
    public static void deleteFocus(String followUserId,TextView tvFocus) {
        // Sends an unfollow request for followUserId. In onNext the label becomes "＋ 关注", so the
        // next tap on it sends a follow request. A code other than "200" also shows the server's
        // msg in a toast.
        MessageService mService = ArmsUtils.obtainAppComponentFromContext(MyBaseApplication.getmAppContext()).repositoryManager().obtainRetrofitService(MessageService.class);
        Map map = new HashMap<String, Object>();
        map.clear();
        map.put("followUserId", followUserId);
        mService.deleteFocus(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3,2))
                .doOnSubscribe(disposable -> {
                })
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                })
                .subscribe(new Observer<YPResult<Object, Object>>() {

                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(YPResult<Object, Object> entity) {
                        // The same string comparison with "200" as in addFocus decides whether the
                        // toast is shown.
                        if ("200".equals(entity.getCode())) {
                            tvFocus.setText("＋ 关注");
                        } else {
                            tvFocus.setText("＋ 关注");
                            ToastUtil.showToast(entity.getMsg());
                        }

                    }

                    @Override
                    public void onError(Throwable e) {
                        // As in addFocus, an error leaves the label as it was and only shows a
                        // snackbar.
                        ArmsUtils.snackbarText("网络异常");
                    }

                    @Override
                    public void onComplete() {
                    }
                });

    }

}

/*
 * Shows a centered card that previews one video from the speed-dating list and opens that video's
 * detail screen when its button is tapped. Building the views on the first show also starts the
 * list request, so the dialog is already visible before the cover arrives. The first list item is
 * kept in videoListEntity and its cover is loaded into the icon. The close icon does not dismiss
 * the dialog; it hands the root view to a caller-set OnDismissListener, which decides how to
 * close.
 */
package me.jessyan.armscomponent.commonres.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;

import com.jess.arms.utils.ArmsUtils;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.VoidRepeatClickUtil;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class SpeedDatingDialog extends Dialog {

    private Context context;
    private ProgresDialog progresDialog;
    private ImageView ivPlay;
    /**
     * Package-private and may stay null, in which case the close icon does nothing.
     */
    OnDismissListener listener;
    private VideoListEntity videoListEntity;

    public SpeedDatingDialog(@NonNull Context context) {
        super(context);
        this.context = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setCanceledOnTouchOutside(false);//点击外部
        setCancelable(false);//返回键不可取消
        // 得到当前窗体
        final Window mWindow = getWindow();
        // 设置背景透明
        mWindow.getDecorView().setDrawingCacheEnabled(true);
        mWindow.getDecorView().buildDrawingCache();
        mWindow.setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.public_dialog_speed_dating);
        getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mWindow.setGravity(Gravity.CENTER);
        initView();
    }

    @Override
    public void show() {
        super.show();
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    private void initView() {
        progresDialog = new ProgresDialog(context);
        ImageView ivClose = findViewById(R.id.iv_icon_close);
        ivPlay = findViewById(R.id.iv_play);
        View rootView = findViewById(R.id.root_view);
        View btn = findViewById(R.id.btn);

        ivClose.setOnClickListener(view -> {
            if (listener != null) {
                listener.onDismiss(rootView);
            }
        });
        btn.setOnClickListener(v -> {
            // Dismiss runs before the double-click guard, so even a suppressed repeat tap still
            // closes the dialog. Navigation also needs a loaded video.
            dismiss();
            if (VoidRepeatClickUtil.isFastDoubleClick()) {
                return;
            }
            if (videoListEntity == null) return;
            List<VideoListEntity> list = new ArrayList<VideoListEntity>();
            list.add(videoListEntity);
            // The video is passed as a one-item list tagged "speedDating".
            Utils.sA2VideoDetail(context, "speedDating", "", null, list, "", "");
        });
        getDate();
    }

    public void getDate() {
        // Fetched on the io scheduler with RetryWithDelay(3, 2). The doOnSubscribe and doFinally
        // hooks are empty, so no spinner is shown.
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(ApiService.class).getSpeedDatingList("", false, "1").subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).doOnSubscribe(disposable -> {
        }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
        }).subscribe(new Observer<YPResult<List<VideoListEntity>, Object>>() {
            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(YPResult<List<VideoListEntity>, Object> result) {
                // Only the first item of a "200" reply is used. A different code or an empty list
                // leaves videoListEntity unchanged.
                if ("200".equals(result.getCode())) {
                    List<VideoListEntity> list = result.getData();
                    if (list != null && list.size() > 0) {
                        videoListEntity = list.get(0);
                        ImageUtil.loadImage(SpeedDatingDialog.this.findViewById(R.id.iv_icon), videoListEntity.getCoverUrl(), false);
                    }
                }
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        });
    }

    /**
     * Overloads Dialog's setOnDismissListener with this class's own interface, so Dialog.dismiss()
     * does not call it; only the close icon does.
     */
    public void setOnDismissListener(OnDismissListener listener) {
        this.listener = listener;
    }

    /**
     * Inside this class, this interface hides the OnDismissListener inherited from
     * DialogInterface. It receives the dialog's root view.
     */
    public interface OnDismissListener {
        void onDismiss(View view);
    }
}

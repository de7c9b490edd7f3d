/*
 * Scans QR codes from the camera preview or from one picked gallery image, parses the text into a
 * type and an order number, and acts on the result. For type "7" it calls isConfirm, which checks
 * the order with the server and, on a "200" code, asks the user before confirm sends the
 * confirmation request. Any other type goes to a single reused ScanDialog. After an invalid or
 * handled scan the code calls onStart directly, which starts the camera and spotting again. The
 * isLight flag is shared by the flashlight button and onPause, so the torch and the flag stay in
 * step.
 */
package com.gallavio.tandian_home.mvp.ui.activity;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import cn.bingoogolapple.qrcode.core.QRCodeView;
import cn.bingoogolapple.qrcode.zxing.ZXingView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.PermissionUtil;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.gallavio.tandian_home.R;
import com.gallavio.tandian_home.R2;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.schedulers.Schedulers;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.dialog.ScanDialog;
import me.jessyan.armscomponent.commonres.mvp.ApiService;
import me.jessyan.armscomponent.commonres.utils.SnackbarUtils;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.core.ResponseErrorListenerImpl;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;
import me.jessyan.rxerrorhandler.core.RxErrorHandler;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

/**
 * Registered under this route so other modules can open the screen through ARouter by path.
 */
@Route(path = "/home/ScanActivity")
public class ScanActivity extends MyBaseActivity implements QRCodeView.Delegate{

    /**
     * Assigned by ScanActivity_ViewBinding and set back to null by its unbind, which is why the
     * lifecycle methods null-check it.
     */
    @BindView(R2.id.zxing)
    ZXingView zxing;
    /**
     * Created on the first scan whose type is not "7" and reused afterwards; a new scan is passed
     * to it only while it is not showing.
     */
    private ScanDialog scanDialog;
    /**
     * Keeps only the isConfirm subscription so onDestroy can dispose it; the subscription made by
     * confirm is not stored.
     */
    private Disposable mCheckDisposable;

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.home_activity_scan;
    }

    /**
     * Sends the order number as a one-entry form map, retries failures through RetryWithDelay(3,
     * 2), and reports the outcome as a toast or snackbar without touching the scanner.
     */
    private void confirm(String orderNumber){
        ProgresDialog dialog = new ProgresDialog(this);
        Map<String,String> map = new HashMap<>();
        ApiService mApiService = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(ApiService.class);
        map.put("orderNumber",orderNumber);
        // The second subscribeOn makes doOnSubscribe, and so dialog.show, run on the main thread,
        // while the first keeps the request itself on the io scheduler; doFinally dismisses the
        // dialog after success, error or disposal.
        mApiService.confirm(map)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> dialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> dialog.dismiss())
                .subscribe(new Observer<YPResult<Object,Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(YPResult<Object,Object> value) {
                        // The server code is compared as the string "200"; any other code shows
                        // the server's message instead.
                        if("200".equals(value.getCode())){
                            ToastUtil.showToast("核销成功");
                        }else {
                            ToastUtil.showToast(value.getMsg());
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
     * Checks whether the scanned order can be confirmed, with the same threading, retry and
     * progress-dialog handling as confirm, and on every path ends by resuming scanning.
     */
    private void isConfirm(String orderNumber){
        ProgresDialog dialog = new ProgresDialog(this);
        ApiService mApiService = ArmsUtils.obtainAppComponentFromContext(this).repositoryManager().obtainRetrofitService(ApiService.class);
        mApiService.isConfirm(orderNumber)
                .subscribeOn(Schedulers.io())
                .retryWhen(new RetryWithDelay(3, 2))
                .doOnSubscribe(disposable -> dialog.show())
                .subscribeOn(AndroidSchedulers.mainThread())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(()-> dialog.dismiss())
                .subscribe(new Observer<YPResult<Object,Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        mCheckDisposable = d;
                    }

                    @Override
                    public void onNext(YPResult<Object,Object> value) {
                        if("200".equals(value.getCode())){
                            // Asks the user before confirming; each button calls onStart so
                            // scanning resumes whichever is chosen.
                            ConfirmAlertDialog recallConfirm = new ConfirmAlertDialog(ScanActivity.this);
                            recallConfirm.setContent("是否核销订单？");
                            recallConfirm.setCancel("否");
                            recallConfirm.setEnsure("是");
                            recallConfirm.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                                @Override
                                public void ensure() {
                                    confirm(orderNumber);
                                    // Called right after confirm starts its request, so scanning
                                    // resumes without waiting for the confirmation result.
                                    onStart();
                                }
                            });
                            recallConfirm.setOnClickCancelListener(new ConfirmAlertDialog.OnClickCancelListener() {
                                @Override
                                public void cancel() {
                                    onStart();
                                }
                            });
                            recallConfirm.show();
                        }else {
                            // A non-"200" code shows the server message and resumes scanning at
                            // once.
                            ToastUtil.showToast(value.getMsg());
                            onStart();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Runs only after the retries are used up.
                        ArmsUtils.snackbarText("网络异常");
                        onStart();
                    }

                    @Override
                    public void onComplete() {

                    }
                });
    }


    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {

    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {

    }

    /**
     * Besides the normal lifecycle call, the scan handlers call this directly to restart camera
     * and spotting after a result; the delegate is set again each time.
     */
    @Override
    protected void onStart() {
        super.onStart();
        if(zxing != null){
            zxing.setDelegate(this);
            zxing.startCamera();
            zxing.startSpotAndShowRect();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // The torch is closed and the flag cleared on pause, so the next tap on the light button
        // turns it on again.
        if (isLight){
            if(zxing != null){
                zxing.closeFlashlight();
            }
            isLight = false;
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops the camera started in onStart; onDestroy then releases the view.
        if(zxing != null){
            zxing.stopCamera();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Disposing the pending check stops its callbacks from opening dialogs or restarting the
        // camera after the activity is destroyed.
        if (mCheckDisposable != null) {
            mCheckDisposable.dispose();
        }
        if(zxing != null){
            zxing.onDestroy();
        }
    }

    /**
     * Receives both camera scans and the result of decodeQRCode on a picked image. Example: text
     * holding the expected prefix followed by "7&id=A1&userId=U2" gives type "7" and order number
     * "A1".
     */
    @Override
    public void onScanQRCodeSuccess(String result) {
        Log.i("ScanActivity", "扫描结果为:" + StringUtil.getContent(result));
        // Empty text, or text without the fixed prefix, is rejected and scanning restarts.
        if (TextUtils.isEmpty(result) || !result.contains("https://app.example/download?type=")) {
            SnackbarUtils.showSnackBar(getWindow().getDecorView(), "无效内容");
            onStart();
        }else {
            String[] message = result.split("\\?type=");
            // split drops trailing empty strings, so a link ending in "?type=" gives length 1 and
            // is reported as invalid.
            if(message.length>1){
                // Without "&id=" the array has length 1, so the code is reported as invalid.
                String[] type_id = message[1].split("&id=");
                String type = type_id[0]; //获取type
                if(type_id.length>1){
                    // The "&userId=" part is optional; without it the whole remainder after "&id="
                    // is the order number.
                    String[] user_id = type_id[1].split("&userId=");
                    String orderNumber = user_id[0]; //获取订单id
                    if(user_id.length>1){
                        String userID = user_id[1];    //获取用户id
                    }
                    // Only type "7" goes to the server check; every other type is handed to the
                    // ScanDialog with both values.
                    if("7".equals(type)){//判断是否是根据订单id核销
                        isConfirm(orderNumber);
                    }else if(scanDialog == null){
                        scanDialog = new ScanDialog(this);
                        scanDialog.setId(orderNumber, type);
                    }else if(!scanDialog.isShowing()){
                        scanDialog.setId(orderNumber, type);
                    }
                }else {
                    SnackbarUtils.showSnackBar(getWindow().getDecorView(), "无效内容");
                    onStart();
                }
            }else {
                SnackbarUtils.showSnackBar(getWindow().getDecorView(), "无效内容");
                onStart();
            }
        }
    }

    @Override
    public void onScanQRCodeOpenCameraError() {
        Log.e("ScanActivity", "打开相机出错");
    }

    @OnClick({R2.id.iv_back, R2.id.tv_xc,R2.id.ll_light})
    public void onViewClicked(View view) {
        // Annotations use R2 ids, but the runtime comparison needs the R ids the views actually
        // carry.
        int i = view.getId();
        if (i == R.id.iv_back) {
            finish();
        }else if(i == R.id.tv_xc){
            //打开相册
            PermissionUtil.launchCamera(new PermissionUtil.RequestPermission() {
                @Override
                public void onRequestPermissionSuccess() {
                    // Opens a picker for exactly one image; the choice comes back to
                    // onActivityResult under request code 188. Both permission-failure callbacks
                    // do nothing, so the picker simply does not open.
                    PictureSelector.create(ScanActivity.this)
                            .openGallery(PictureMimeType.ofImage())
                            .maxSelectNum(1)
                            .minSelectNum(1)
                            .imageSpanCount(3)
                            .selectionMode(2)
                            .previewImage(true)
                            .previewVideo(false)
                            .enablePreviewAudio(false)
                            .isCamera(false)
                            .isZoomAnim(true)
                            .enableCrop(false)
                            .compress(true)
                            .synOrAsy(true)
                            .glideOverride(160, 160)
                            .hideBottomControls(true)
                            .isGif(true)
                            .previewEggs(true)
                            .minimumCompressSize(100)
                            .forResult(188);
                }
                //请求权限失败回调(第一次申请被用户拒绝)
                @Override
                public void onRequestPermissionFailure(List<String> permissions) {
                }
                //前往设置界面回调(勾选"不再询问")
                @Override
                public void onRequestPermissionFailureWithAskNeverAgain(List<String> permissions) {
                }
            },new RxPermissions(this), RxErrorHandler.builder()
                    .with(ScanActivity.this)
                    .responseErrorListener(new ResponseErrorListenerImpl())
                    .build());
        }else if(i == R.id.ll_light){//点击闪光灯按钮
            // The flag is flipped first and the torch is then driven to match it.
            isLight = !isLight;
            if (isLight){
                zxing.openFlashlight();
            }else {
                zxing.closeFlashlight();
            }
        }
    }
    /**
     * Flashlight state, read and reset by onPause as well as by the light button.
     */
    private boolean isLight;

    @Override
    public void onCameraAmbientBrightnessChanged(boolean isDark) {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // 188 is the request code passed to forResult in the picker.
        switch (requestCode) {
            case 188:
                if (resultCode == RESULT_OK) {
                    // 图片选择结果回调
                    List<LocalMedia> selectList = PictureSelector.obtainMultipleResult(data);
                    // Only the first selected image is decoded; an empty or cancelled selection
                    // does nothing.
                    if (selectList != null && selectList.size() > 0) {
                        LocalMedia media = selectList.get(0);
                        String path = media.getPath();
                        Bitmap bitmap = BitmapFactory.decodeFile(path);
                        // Decoding goes through the same view, so the result reaches
                        // onScanQRCodeSuccess like a camera scan.
                        zxing.decodeQRCode(bitmap);
                    }
                }
                break;
        }
    }
}

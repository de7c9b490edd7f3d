/*
 * Shows a centered preview card for a scanned item and, when its button is tapped, opens that
 * item's detail screen. A caller passes an id and a type code to setId. setId fetches the matching
 * record through the app's Retrofit ApiService behind a progress spinner, stores it in entity, and
 * only then shows the dialog and fills in the icon, caption and play badge. The button reads
 * entity, id_2 and type back to pick a navigation target, and the close icon only dismisses. setId
 * never shows the dialog when the type is not "0" to "6", when the reply code is not "200", or
 * when the data is null.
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
import android.widget.TextView;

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
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;
import me.jessyan.armscomponent.commonsdk.entity.YPResult;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleEventEntity;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserNumberEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.ProductDetailEntity2;
import me.jessyan.armscomponent.commonsdk.entity.store.StoreInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.armscomponent.commonsdk.utils.Utils;
import me.jessyan.rxerrorhandler.handler.RetryWithDelay;

public class ScanDialog extends Dialog {

    private Context context;
    /**
     * Holds the data from the latest successful fetch. Its runtime class depends on type:
     * VideoListEntity for 0 and 1, UserNumberEntity for 2, CircleListEntity for 3,
     * CircleEventEntity for 4, ProductDetailEntity2 for 5 and StoreInfoEntity for 6. The caption
     * code and the button both cast it by type, so entity and type have to come from the same
     * setId call.
     */
    private Object entity;
    private TextView tvName;
    private ImageView ivPlay;
    /**
     * The id last passed to setId. Types 2 to 6 navigate with this id rather than with entity.
     */
    private String id_2;
    private String type;//0 视频, 1 图文, 2 用户, 3 圈子, 4 活动, 5 商品, 6 店铺
    /**
     * Created by the first setId and reused for every later request.
     */
    private ProgresDialog progresDialog;

    public ScanDialog(@NonNull Context context) {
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
        // A transparent window background lets the layout's own shape show instead of the default
        // dialog frame.
        mWindow.setBackgroundDrawableResource(android.R.color.transparent);
        setContentView(R.layout.public_dialog_scan);
        // Sizing to the content after setContentView keeps the card from being stretched to the
        // platform dialog width.
        getWindow().setLayout(WindowManager.LayoutParams.WRAP_CONTENT, WindowManager.LayoutParams.WRAP_CONTENT);
        mWindow.setGravity(Gravity.CENTER);
        // initView runs here, on the first show(), so tvName and ivPlay stay null until then.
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
        ImageView ivClose = findViewById(R.id.iv_icon_close);
        tvName = findViewById(R.id.tv_name);
        ivPlay = findViewById(R.id.iv_play);
        View btn = findViewById(R.id.btn);

        ivClose.setOnClickListener(view -> {
            dismiss();
        });
        btn.setOnClickListener(v -> {
            // Dismissal comes first, so the dialog closes even when entity is null or the type-2
            // self check stops navigation.
            dismiss();
            if (entity == null) return;
            // Type 0 wraps the single fetched video in a one-item list tagged "scan". Type 1
            // passes only the video id taken from the same entity class.
            if ("0".equals(type)) {
                List<VideoListEntity> list = new ArrayList<VideoListEntity>();
                list.add((VideoListEntity) entity);
                Utils.sA2VideoDetail(context, "scan", "", null, list, "", "");
            } else if ("1".equals(type)) {
                Utils.sA2ImageTextDetail(context, ((VideoListEntity) entity).getVideoId(), "scan", "");
            } else if ("2".equals(type)) {
                // Compares the scanned id with the signed-in user's id. Scanning one's own code
                // shows a toast and opens nothing.
                if (id_2.equals(MyBaseApplication.getUserId_2())) {
                    ToastUtil.showToast("不能查看自己");
                    return;
                }
                Utils.sA2LookOthers(context, id_2, 1);
            } else if ("3".equals(type)) {
                // Any exception thrown while opening the circle page is swallowed, so the click
                // just closes the dialog.
                try {
                    Utils.sA2CircleDetail(context, id_2);
                } catch (Exception e) {

                }
            } else if ("4".equals(type)) {
                // Types 4 to 6 navigate by the scanned id alone, and the fetched entity only
                // served the preview. Any other type matches no branch, so the click only
                // dismisses.
                Utils.sA2CircleEventDetail(context, id_2);
            } else if ("5".equals(type)) {
                Utils.sA2ProductDetail(context, id_2);
            } else if ("6".equals(type)) {
                Utils.sA2StoreShopList(context, id_2);
            }
        });
    }

    /**
     * Records id and type, then starts the fetch for that type. The dialog itself is shown from
     * the matching onNext, not here. For example, setId("42", "6") calls getStoreInfo("42"), and a
     * "200" reply with data shows "@" + store name + " 的店铺". A type outside "0" to "6" starts no
     * request and leaves the dialog hidden.
     */
    public void setId(String id, String type) {
        this.id_2 = id;
        this.type = type;
        if (progresDialog == null) {
            progresDialog = new ProgresDialog(context);
        }
        if ("0".equals(type) || "1".equals(type)) {
            // The request runs on the io scheduler, and a failure passes through RetryWithDelay(3,
            // 2) before it can reach onError. The later subscribeOn(mainThread) makes the
            // doOnSubscribe hook, which shows the spinner, run on the main thread. doFinally hides
            // the spinner after success or error. Both video types share this getVideoDetail call.
            ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(ApiService.class).getVideoDetail(id).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).doOnSubscribe(disposable -> {
                progresDialog.show();
            }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                progresDialog.dismiss();
            }).subscribe(new Observer<YPResult<VideoListEntity, Object>>() {
                @Override
                public void onError(Throwable e) {
                    // Reached only once retries are exhausted. The scan dialog stays hidden and
                    // only a snackbar appears.
                    ArmsUtils.snackbarText("网络异常");
                }

                @Override
                public void onNext(YPResult<VideoListEntity, Object> result) {
                    // Any code other than "200" shows the server message as a toast. A "200" reply
                    // with null data returns silently and nothing is shown.
                    if ("200".equals(result.getCode())) {
                        entity = result.getData();
                        if (entity == null) return;
                        // show() must come before the view lookups below, because the first show()
                        // triggers onCreate and initView, which bind tvName and ivPlay.
                        show();
                        ImageUtil.loadImage(ScanDialog.this.findViewById(R.id.iv_icon), ((VideoListEntity) entity).getCoverUrl(), false);
                        // Caption example: a userName of "Tom" gives "@Tom 的作品".
                        String s = "@" + ((VideoListEntity) entity).getUserName() + " 的作品";
                        tvName.setText(s);
                        // The play icon is shown only for type 0 and hidden for type 1.
                        if ("0".equals(type)) {
                            ivPlay.setVisibility(View.VISIBLE);
                        } else {
                            ivPlay.setVisibility(View.GONE);
                        }
                    } else {
                        ToastUtil.showToast(result.getMsg());
                    }
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onSubscribe(Disposable d) {

                }
            });
        } else if ("2".equals(type)) {
            // Same pipeline as the video branch, but it fetches the user record by id.
            ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(ApiService.class).getUserNumber(id).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).doOnSubscribe(disposable -> {
                progresDialog.show();
            }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                progresDialog.dismiss();
            }).subscribe(new Observer<YPResult<UserNumberEntity, Object>>() {
                @Override
                public void onError(Throwable e) {
                    ArmsUtils.snackbarText("网络异常");
                }

                @Override
                public void onNext(YPResult<UserNumberEntity, Object> result) {
                    if ("200".equals(result.getCode())) {
                        entity = result.getData();
                        if (entity == null) return;
                        show();
                        ImageUtil.loadImage(ScanDialog.this.findViewById(R.id.iv_icon), ((UserNumberEntity) entity).getHeadUrl(), false);
                        String s = "@" + ((UserNumberEntity) entity).getNickName() + " 的资料";
                        tvName.setText(s);
                        // User, circle, event, product and store previews always hide the play
                        // badge.
                        ivPlay.setVisibility(View.GONE);
                    } else {
                        ToastUtil.showToast(result.getMsg());
                    }
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onSubscribe(Disposable d) {

                }
            });
        } else if ("3".equals(type)) {
            // The circle request also sends the signed-in user's id along with the circle id.
            ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(ApiService.class).getCircleDetail(id, MyBaseApplication.getUserId_2()).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).doOnSubscribe(disposable -> {
                progresDialog.show();
            }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                progresDialog.dismiss();
            }).subscribe(new Observer<YPResult<CircleListEntity, Object>>() {
                @Override
                public void onError(Throwable e) {
                    ArmsUtils.snackbarText("网络异常");
                }

                @Override
                public void onNext(YPResult<CircleListEntity, Object> result) {
                    if ("200".equals(result.getCode())) {
                        entity = result.getData();
                        if (entity == null) return;
                        show();
                        ImageUtil.loadImage(ScanDialog.this.findViewById(R.id.iv_icon), ((CircleListEntity) entity).getHeadUrl(), false);
                        String s = "@" + ((CircleListEntity) entity).getNickName() + " 的圈子";
                        tvName.setText(s);
                        ivPlay.setVisibility(View.GONE);
                    } else {
                        ToastUtil.showToast(result.getMsg());
                    }
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onSubscribe(Disposable d) {

                }
            });
        } else if ("4".equals(type)) {
            // The event preview uses the activity head image and the organizer's nickname.
            ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(ApiService.class).getEventDetail(id).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).doOnSubscribe(disposable -> {
                progresDialog.show();
            }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                progresDialog.dismiss();
            }).subscribe(new Observer<YPResult<CircleEventEntity, Object>>() {
                @Override
                public void onError(Throwable e) {
                    ArmsUtils.snackbarText("网络异常");
                }

                @Override
                public void onNext(YPResult<CircleEventEntity, Object> result) {
                    if ("200".equals(result.getCode())) {
                        entity = result.getData();
                        if (entity == null) return;
                        show();
                        ImageUtil.loadImage(ScanDialog.this.findViewById(R.id.iv_icon), ((CircleEventEntity) entity).getActivityHead(), false);
                        String s = "@" + ((CircleEventEntity) entity).getNickName() + " 的活动";
                        tvName.setText(s);
                        ivPlay.setVisibility(View.GONE);
                    } else {
                        ToastUtil.showToast(result.getMsg());
                    }
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onSubscribe(Disposable d) {

                }
            });
        } else if ("5".equals(type)) {
            ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(ApiService.class).getProductDetail(id).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).doOnSubscribe(disposable -> {
                progresDialog.show();
            }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                progresDialog.dismiss();
            }).subscribe(new Observer<YPResult<ProductDetailEntity2, Object>>() {
                @Override
                public void onError(Throwable e) {
                    ArmsUtils.snackbarText("网络异常");
                }

                @Override
                public void onNext(YPResult<ProductDetailEntity2, Object> result) {
                    if ("200".equals(result.getCode())) {
                        entity = result.getData();
                        if (entity == null) return;
                        show();
                        ImageUtil.loadImage(ScanDialog.this.findViewById(R.id.iv_icon), ((ProductDetailEntity2) entity).getMainPicture(), false);
                        // The caption defaults to the bare goods name. When the reply carries
                        // userInfo, it is replaced by the seller's mall name, for example "@Shop
                        // 的商品".
                        String s = ((ProductDetailEntity2) entity).getGoodsName();
                        if (((ProductDetailEntity2) entity).getUserInfo() != null) {
                            s = "@" + ((ProductDetailEntity2) entity).getUserInfo().getMallUserName() + " 的商品";
                        }
                        tvName.setText(s);
                        ivPlay.setVisibility(View.GONE);
                    } else {
                        ToastUtil.showToast(result.getMsg());
                    }
                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onSubscribe(Disposable d) {

                }
            });
        } else if ("6".equals(type)) {
            // The store branch uses the store's logo as the icon and its mall name in the caption.
            ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(ApiService.class).getStoreInfo(id).subscribeOn(Schedulers.io()).retryWhen(new RetryWithDelay(3, 2)).doOnSubscribe(disposable -> {
                progresDialog.show();
            }).subscribeOn(AndroidSchedulers.mainThread()).observeOn(AndroidSchedulers.mainThread()).doFinally(() -> {
                progresDialog.dismiss();
            }).subscribe(new Observer<YPResult<StoreInfoEntity, Object>>() {
                @Override
                public void onError(Throwable e) {
                    ArmsUtils.snackbarText("网络异常");
                }

                @Override
                public void onNext(YPResult<StoreInfoEntity, Object> result) {
                    if ("200".equals(result.getCode())) {
                        entity = result.getData();
                        if (entity == null) return;
                        show();
                        ImageUtil.loadImage(ScanDialog.this.findViewById(R.id.iv_icon), ((StoreInfoEntity) entity).getMallUserLogo(), false);
                        String s = "@" + ((StoreInfoEntity) entity).getMallUserName() + " 的店铺";
                        tvName.setText(s);
                        ivPlay.setVisibility(View.GONE);
                    } else {
                        ToastUtil.showToast(result.getMsg());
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
    }


}

/*
 * Bottom-anchored popup, as wide as the screen, that shows a share card (llBitmap) above a
 * horizontal row of three share actions. The constructor looks up every child view, so setData can
 * fill them at any point after it. setData sets the QR bitmap, an image grid or an empty
 * placeholder over a blurred background, then a per-type ViewStub. That stub must match the kind
 * of entity passed in, because the entity is cast by type. Tapping an action only reports a code
 * (1, 2 or 3) and llBitmap to the registered callback; the card is not captured or sent here.
 */
package com.gallavio.tandianapp.mvp.ui.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Paint;
import android.graphics.Point;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewStub;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DeviceUtils;
import com.gallavio.tandian_home.mvp.ui.view.ShareCustomMultiImageView;
import com.gallavio.tandianapp.R;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.adapter.BottomShareAdapter;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.RatingBar;
import me.jessyan.armscomponent.commonres.view.RoundImageView;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleEventEntity;
import me.jessyan.armscomponent.commonsdk.entity.circle.CircleListEntity;
import me.jessyan.armscomponent.commonsdk.entity.message.CustomShopEntity;
import me.jessyan.armscomponent.commonsdk.entity.mine.UserNumberEntity;
import me.jessyan.armscomponent.commonsdk.entity.store.StoreInfoEntity;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.armscomponent.commonsdk.utils.DateUtils;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;

import razerdp.basepopup.BasePopupWindow;

/**
 * 描述：底部分享popup
 */
public class BottomSharePopup extends BasePopupWindow {

    private View ivPlay;
    private ImageView ivHead,ivCode;
    private ImageView ivBlur,ivShareShade;
    private TextView tvTime,tvNum,tvDownload;
    private ShareCustomMultiImageView shareCustomMultiImageView;
    /**
     * May be null; action taps are then ignored.
     */
    private OnClickCallBack callBack;
    private FrameLayout rlImg;
    /**
     * llBitmap is the card view passed to the callback with every action code.
     */
    private View llBitmap,cvImg;
    private View llRoot;
    //用户作品分享
    private ViewStub shareWorksUserLayout;
    /**
     * Each stub is a layout inflated on demand. setData inflates the no-works stub when the image
     * list is empty, plus at most one of the others chosen by type. Types 0, 1 and 4 share
     * shareWorksUserLayout. Since a ViewStub can be inflated only once, setData should run once
     * per popup.
     */
    private ViewStub shareUserLayout;
    private ViewStub shareNoWorksLayout;
    private ViewStub shareCircleLayout;
    private ViewStub shareEventLayout;
    private ViewStub shareShopLayout;
    private ViewStub shareStoreLayout;

    private Context mContext;


    public BottomSharePopup(Context context) {
        super(context);
        this.mContext = context;
        // getSize fills the point with the default display's size in pixels, and its x becomes the
        // popup width, so the popup spans the full screen width.
        WindowManager windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point screenPoint = new Point();
        windowManager.getDefaultDisplay().getSize(screenPoint);
        setWidth(screenPoint.x);//设置popup宽度
        setPopupGravity(Gravity.BOTTOM);



        // All view fields are assigned here, before any setData call can use them.
        initView(getContentView());
    }

    private void initView(View contentView) {
        llRoot = contentView.findViewById(R.id.ll_root);
        llBitmap = contentView.findViewById(R.id.ll_bitmap);
        rlImg = contentView.findViewById(R.id.rl_img);
        ivBlur = contentView.findViewById(R.id.iv_blur);
        ivShareShade = contentView.findViewById(R.id.iv_share_shade);
        cvImg = contentView.findViewById(R.id.cv_img);
        shareCustomMultiImageView = contentView.findViewById(R.id.shareCustomMultiImageView);
        ivPlay = contentView.findViewById(R.id.iv_play);
        tvTime = contentView.findViewById(R.id.tv_time);
        tvNum = contentView.findViewById(R.id.tv_num);
        ivHead =contentView.findViewById(R.id.iv_head);
        shareNoWorksLayout = contentView.findViewById(R.id.layout_share_no_works);
        shareWorksUserLayout = contentView.findViewById(R.id.layout_share_works_user);
        shareUserLayout = contentView.findViewById(R.id.layout_share_user);
        shareCircleLayout = contentView.findViewById(R.id.layout_share_circle);
        shareEventLayout = contentView.findViewById(R.id.layout_share_event);
        shareShopLayout = contentView.findViewById(R.id.layout_share_shop);
        shareStoreLayout = contentView.findViewById(R.id.layout_share_store);
        ivCode = contentView.findViewById(R.id.iv_code);
        TextView tvCancle = contentView.findViewById(R.id.tv_cancel);
        tvDownload = contentView.findViewById(R.id.tv_download);
        //禁止冒泡点击
        llRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        });
        // Cancel only dismisses; it never reaches the callback.
        tvCancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        // Share actions scroll horizontally in one row.
        RecyclerView recyclerView = contentView.findViewById(R.id.recycler);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(mContext);
        mLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        BottomShareAdapter adapter = new BottomShareAdapter(R.layout.public_item_bottom_share_popup);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setHasFixedSize(true);
        recyclerView.setAdapter(adapter);
        // These labels are also the keys the click listener compares against, so renaming one
        // means changing both places.
        ArrayList<String> list = new ArrayList<>();
        list .add("朋友圈");
        list .add("微信好友");
        list .add("保存至相册");
        adapter.setNewData(list);

        // Actions are matched by label text, not position: 朋友圈 gives 1, 微信好友 gives 2, 保存至相册 gives
        // 3, and any other label does nothing.
        adapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<String>() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position, String item) {
                if ("朋友圈".equals(item)){
                    if (callBack!=null)callBack.onClickCallBack(1,llBitmap);
                }else if ("微信好友".equals(item)){
                    if (callBack!=null)callBack.onClickCallBack(2,llBitmap);
                }else if ("保存至相册".equals(item)){
                    if (callBack!=null)callBack.onClickCallBack(3,llBitmap);
                }
            }
        });
    }

    /**
     *
     * @param videoImgList  作品分享列表图
     * @param updateUI  分享内容的数据实体
     * @param num       作品数
     * @param bitmap    二维码
     * @param type      0:视频作品列表，1视频作品详情,4:直播 7：商品分享 5：圈子 6：活动 2用户 8：店铺分享
     */
    public void setData(List<String> videoImgList,Object updateUI,String num, Bitmap bitmap,int type){
        // A null bitmap leaves whatever ivCode already shows.
        if (bitmap!=null){
            ivCode.setImageBitmap(bitmap);
        }
        // A null or empty list hides the grid and shows the placeholder instead: type 5 gets the
        // circle image and every other type the general one. The background is blurred at 65 from
        // the general placeholder drawable whatever the type.
        if (videoImgList==null||videoImgList.size()==0){
            View inflate = shareNoWorksLayout.inflate();
            inflate.setVisibility(View.VISIBLE);
            ImageView iv_no_works = inflate.findViewById(R.id.iv_no_works);
            if (type == 5) {
                iv_no_works.setImageResource(R.drawable.icon_share_circle_no_works);
            } else {
                iv_no_works.setImageResource(R.drawable.icon_share_no_works);
            }
            shareCustomMultiImageView.setVisibility(View.GONE);
            ImageUtil.loadGaussianBlur(mContext,R.drawable.icon_share_no_works,ivBlur,65);
        }else {
            shareCustomMultiImageView.setVisibility(View.VISIBLE);
            // getDataViews caps the grid at six views.
            shareCustomMultiImageView.setAdapter(getDataViews(videoImgList),4.0F);
            // The background is the first image URL, blurred at 65.
            ImageUtil.loadGaussianBlur(ivBlur,videoImgList.get(0),65);
        }
        // Types 0 and 1 both need a VideoListEntity; another class in updateUI throws
        // ClassCastException on the next cast. The grid and its frame are set to 377dp.
        if (type==0||type==1){//首页视频作品列表 或者 视频作品详情
            setLayoutHeight(DeviceUtils.dp2px(mContext,377));
            VideoListEntity entity = (VideoListEntity) updateUI;
            ivHead.setVisibility(View.VISIBLE);
            tvNum.setVisibility(View.GONE);
            ivPlay.setVisibility(View.VISIBLE);
            tvTime.setVisibility(View.VISIBLE);
            // The cast applies to getDuration() before the multiply, so a fractional duration is
            // truncated first; a duration of 125 gives 125000 milliseconds.
            tvTime.setText(DateUtils.formatLongToTimeStr((int)entity.getDuration()*1000,"mm:ss"));
            ImageUtil.loadImage(ivHead,entity.getUserUrl(),true);
            View shareWorksUser = shareWorksUserLayout.inflate();
            shareWorksUser.setVisibility(View.VISIBLE);
            TextView tv_user_name = shareWorksUser.findViewById(R.id.tv_user_name);
            TextView tv_video_title = shareWorksUser.findViewById(R.id.tv_video_title);
            TextView tv_works_title = shareWorksUser.findViewById(R.id.tv_works_title);
            TextView tv_works_content = shareWorksUser.findViewById(R.id.tv_works_content);
            tv_works_title.setVisibility(View.GONE);
            tv_works_content.setVisibility(View.GONE);
            tv_user_name.setText(entity.getUserName());
            tv_video_title.setText(entity.getVideoHead());

        }else if (type==4){//直播
            setLayoutHeight(DeviceUtils.dp2px(mContext,377));
            VideoListEntity entity = (VideoListEntity) updateUI;
            ivHead.setVisibility(View.VISIBLE);
            tvNum.setVisibility(View.GONE);
            ivPlay.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
            ImageUtil.loadImage(ivHead,entity.getUserUrl(),true);
            View shareWorksUser = shareWorksUserLayout.inflate();
            shareWorksUser.setVisibility(View.VISIBLE);
            TextView tv_user_name = shareWorksUser.findViewById(R.id.tv_user_name);
            TextView tv_video_title = shareWorksUser.findViewById(R.id.tv_video_title);
            tv_video_title.setVisibility(View.GONE);
            tv_user_name.setText(entity.getUserName());
            TextView tv_works_title = shareWorksUser.findViewById(R.id.tv_works_title);
            TextView tv_works_content = shareWorksUser.findViewById(R.id.tv_works_content);
            tv_works_title.setText(entity.getVideoHead());
            tv_works_content.setText(entity.getContent());
        }else if (type==2){//用户
            setLayoutHeight(DeviceUtils.dp2px(mContext,365));
            UserNumberEntity entity = (UserNumberEntity) updateUI;
            ivHead.setVisibility(View.GONE);
            tvNum.setVisibility(View.GONE);
            ivPlay.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
            View shareUser = shareUserLayout.inflate();
            shareUser.setVisibility(View.VISIBLE);
            ImageView iv_head = shareUser.findViewById(R.id.iv_head2);
            ImageUtil.loadImage(iv_head,entity.getHeadUrl(),true);
            TextView tv_user_name = shareUser.findViewById(R.id.tv_user_name2);
            TextView tv_works_num = shareUser.findViewById(R.id.tv_works_num);
            tv_user_name.setText(entity.getNickName());
            tv_works_num.setText(num+"篇作品");
        }else if (type==5){//5：圈子
            setLayoutHeight(DeviceUtils.dp2px(mContext,428));
            CircleListEntity circleListEntity = (CircleListEntity) updateUI;
            ivHead.setVisibility(View.GONE);
            tvNum.setVisibility(View.GONE);
            ivPlay.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
            View shareCircle = shareCircleLayout.inflate();
            shareCircle.setVisibility(View.VISIBLE);
            TextView tv_circle_title = shareCircle.findViewById(R.id.tv_circle_title);
            TextView tv_circle_num = shareCircle.findViewById(R.id.tv_circle_num);
            tv_circle_title.setText(circleListEntity.getCircleName());
            tv_circle_num.setText(circleListEntity.getDiscussCircleCount()+"人讨论·"+circleListEntity.getVideoShopCount()+"篇作品");
        }else if (type==6){//6：活动
            setLayoutHeight(DeviceUtils.dp2px(mContext,341));
            CircleEventEntity circleEventEntity = (CircleEventEntity) updateUI;
            ivHead.setVisibility(View.GONE);
            tvNum.setVisibility(View.GONE);
            ivPlay.setVisibility(View.GONE);
            tvTime.setVisibility(View.GONE);
            View shareEvent = shareEventLayout.inflate();
            shareEvent.setVisibility(View.VISIBLE);
            ImageView iv_event_head = shareEvent.findViewById(R.id.iv_event_head);
            ImageUtil.loadRoundImage(iv_event_head,circleEventEntity.getActivityHead(),DeviceUtils.dp2px(mContext,8));
            TextView tv_event_title = shareEvent.findViewById(R.id.tv_event_title);
            TextView tv_event_rule = shareEvent.findViewById(R.id.tv_event_rule);
            TextView tv_from = shareEvent.findViewById(R.id.tv_from);
            View sb_btn  = shareEvent.findViewById(R.id.sb_btn);
            tv_event_title.setText(circleEventEntity.getActivityName());
            tv_event_rule.setText(circleEventEntity.getActivityRule());
            tv_from.setText("来自圈子·"+circleEventEntity.getCircleName());
            if ("1".equals(circleEventEntity.getActivityType())){
                sb_btn.setVisibility(View.VISIBLE);
            }else {
                sb_btn.setVisibility(View.GONE);
            }
        }else if (type==7){//7：商品分享
            cvImg.setVisibility(View.GONE);
            ivShareShade.setVisibility(View.GONE);
            ivBlur.setVisibility(View.GONE);
            tvDownload.setTextColor(mContext.getResources().getColor(R.color.public_gray17));
            llBitmap.setBackgroundColor(mContext.getResources().getColor(R.color.public_white));
            CustomShopEntity shopEntity = (CustomShopEntity) updateUI;
            View shareShop = shareShopLayout.inflate();
            ImageView iv_shop =  shareShop.findViewById(R.id.iv_shop);
            ImageUtil.loadImage(iv_shop,shopEntity.getMainPicture());
            TextView tv_price = shareShop.findViewById(R.id.tv_price);
            TextView tv_old_price = shareShop.findViewById(R.id.tv_old_price);
            TextView tv_name = shareShop.findViewById(R.id.tv_name);
            TextView tv_sale_num = shareShop.findViewById(R.id.tv_sale_num);
            tv_sale_num.setText("已售"+shopEntity.getSoldCount());
            tv_name.setText(shopEntity.getGoodsName());
            //显示售价
            String priceStr = MathUtil.priceForAppWithSign(shopEntity.getSellingPrice());
            //处理价格显示大小问题
            SpannableStringBuilder builder = new SpannableStringBuilder(priceStr);
            builder.setSpan(new AbsoluteSizeSpan(16, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(24, true), 1, priceStr.indexOf("."), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tv_price.setText(builder);
            tv_old_price.setText(MathUtil.priceForAppWithSign(shopEntity.getOriginalPrice()));
            // OR-ing adds the strike-through while keeping the paint's existing flags.
            tv_old_price.getPaint().setFlags(tv_old_price.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//带删除线的价格水印
            // When getPromotion() is 0, the promotion price replaces the selling price shown in
            // tv_price, with the same 16dp and 24dp span rules and the same need for a '.'.
            if (shopEntity.getPromotion()==0){
                //优惠金额
                String promotionPrice = MathUtil.priceForAppWithSign(shopEntity.getPromotionPrice());
                SpannableStringBuilder builder2 = new SpannableStringBuilder(promotionPrice);
                builder2.setSpan(new AbsoluteSizeSpan(16, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder2.setSpan(new AbsoluteSizeSpan(24, true), 1, promotionPrice.indexOf("."), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tv_price.setText(builder2);
            }

        }else if (type==8){//8：店铺分享
            cvImg.setVisibility(View.GONE);
            ivShareShade.setVisibility(View.GONE);
            ivBlur.setVisibility(View.GONE);
            tvDownload.setTextColor(mContext.getResources().getColor(R.color.public_gray17));
            llBitmap.setBackgroundColor(mContext.getResources().getColor(R.color.public_white));
            StoreInfoEntity storeInfoEntity = (StoreInfoEntity) updateUI;
            View shareStore = shareStoreLayout.inflate();
            ImageView iv_head = shareStore.findViewById(R.id.iv_store_head);
            ImageUtil.loadImage(iv_head,storeInfoEntity.getMallUserLogo(),true);
            TextView tv_store_name = shareStore.findViewById(R.id.tv_store_name);
            TextView tv_goods_num = shareStore.findViewById(R.id.tv_goods_num);
            TextView tv_score = shareStore.findViewById(R.id.tv_score);
            TextView tv_store_sale_num = shareStore.findViewById(R.id.tv_store_sale_num);
            RatingBar ratingBar = shareStore.findViewById(R.id.ratingBar);

            // parseFloat throws on a null or non-numeric score, and the catch then shows zero
            // stars with gray 暂无评分. Name and counts set before the throw stay. For example "4.5"
            // gives 4.5 stars and red 4.5分, while "0" parses but falls into the gray 暂无评分 branch.
            try {
                tv_store_name.setText(storeInfoEntity.getMallUserName());
                tv_store_sale_num.setText("已售"+"  "+storeInfoEntity.getTotalSold());
                tv_goods_num.setText("在售商品"+"  "+storeInfoEntity.getGoodsCount());
                float wordOfMouth = Float.parseFloat(storeInfoEntity.getWordOfMouth());
                ratingBar.setStar(wordOfMouth);
                if (wordOfMouth > 0) {
                    tv_score.setText(storeInfoEntity.getWordOfMouth() + "分");
                    tv_score.setTextColor(mContext.getResources().getColor(R.color.public_red10));
                } else {
                    tv_score.setText("暂无评分");
                    tv_score.setTextColor(mContext.getResources().getColor(R.color.public_gray60));
                }
            } catch (Exception e) {
                ratingBar.setStar(0);
                tv_score.setText("暂无评分");
                tv_score.setTextColor(mContext.getResources().getColor(R.color.public_gray60));
            }

        }
    }

    //修改高度
    private void setLayoutHeight(int height) {
        ViewGroup.LayoutParams layoutParams = shareCustomMultiImageView.getLayoutParams();
        layoutParams.height = height;
        shareCustomMultiImageView.setLayoutParams(layoutParams);

        ViewGroup.LayoutParams layoutParamsRl = rlImg.getLayoutParams();
        layoutParamsRl.height = height;
        rlImg.setLayoutParams(layoutParamsRl);

    }

    /**
     * Returns null for a null list. Longer lists are cut to their first six URLs through subList,
     * which does not change the caller's list. Each URL becomes one center-cropped RoundImageView,
     * in list order.
     */
    private ArrayList<View> getDataViews(List<String> list) {
        if (list == null) {
            return null;
        }
        int count = list.size();
        if (count > 6) {
            list = list.subList(0, 6);
        }
        ArrayList<View> dataList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            RoundImageView imageView = new RoundImageView(mContext);
            imageView.setScaleType(ImageView.ScaleType.CENTER_CROP);
            imageView.setType(1);
            // Only top corners are rounded, at radius 20. With one to four images, the first view
            // gets both top corners. With five, view 0 gets the left and view 1 the right. With
            // six, view 0 gets the left and view 2 the right.
            if ((list.size() == 1 || list.size() == 2 || list.size() == 3 || list.size() == 4) && i == 0) {
                imageView.setLeftTopCornerRadius(20);
                imageView.setRightTopCornerRadius(20);
            }
            if (list.size() == 5) {
                if (i == 0) {
                    imageView.setLeftTopCornerRadius(20);
                }
                if (i == 1) {
                    imageView.setRightTopCornerRadius(20);
                }
            }
            if (list.size() == 6) {
                if (i == 0) {
                    imageView.setLeftTopCornerRadius(20);
                }
                if (i == 2) {
                    imageView.setRightTopCornerRadius(20);
                }
            }
            ImageUtil.loadImage(imageView,list.get(i));
            dataList.add(imageView);
        }
        return dataList;
    }

    @Override
    public View onCreateContentView() {
        // The content layout is popup_bottom_share2; every findViewById in initView looks inside
        // it.
        return createPopupById(R.layout.popup_bottom_share2);
    }

    @Override
    protected Animation onCreateShowAnimation() {
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

    /**
     * Replaces any earlier callback; passing null stops action reports.
     */
    public void setOnClickCallBack(OnClickCallBack callBack){
        this.callBack = callBack;
    }
    /**
     * type is 1, 2 or 3 as mapped from the action labels; bitmapView is always llBitmap.
     */
    public interface OnClickCallBack{
        void onClickCallBack(int type,View bitmapView);
    }
}

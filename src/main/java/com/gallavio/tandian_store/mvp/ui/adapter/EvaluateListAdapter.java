/*
 * Binds evaluation entries: avatar, nickname, comment, time, spec text, the like count and like
 * state, and a three-column grid of the comma-separated image URLs. Tapping a grid image opens a
 * full-screen preview at that image. Tapping the like area flips the item's like state and count
 * in place, redraws the like views, then reports the position, id and new status to the listener.
 * Avatar taps report the user id instead. Both callbacks go through the one listener set by
 * setOnItemClickListener and are skipped while it is null.
 */
package com.gallavio.tandian_store.mvp.ui.adapter;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.gallavio.tandian_store.R;
import com.gallavio.tandian_store.mvp.model.entity.EvaluateListEntity;
import com.wuhenzhizao.sku.bean.SkuAttribute;

import java.util.Arrays;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;

public class EvaluateListAdapter extends BaseQuickAdapter<EvaluateListEntity, YpBaseViewHolder> {

    public EvaluateListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, EvaluateListEntity item, int position) {
        ImageView ivOval = helper.getView(R.id.iv_oval);
        TextView tvEvaluateName = helper.getView(R.id.tv_evaluate_name);
        TextView tvSpec = helper.getView(R.id.tv_spec);
        TextView tvDesc = helper.getView(R.id.tv_desc);
        RecyclerView gridView = helper.getView(R.id.gridView);
        TextView tvEvaluateTime = helper.getView(R.id.tv_evaluate_time);
        TextView tvLikeNum = helper.getView(R.id.tv_like_num);
        ImageView ivLike = helper.getView(R.id.iv_like);
        View llLike = helper.getView(R.id.ll_like);

      ImageUtil.loadImage(ivOval, item.getHeadUrl(), true);
        ivOval.setOnClickListener(v -> {
            if (mOnItemClickListener != null) {
                mOnItemClickListener.onHeadClick(item.getUserId());
            }
        });
        tvEvaluateName.setText(item.getNickName());
        tvDesc.setText(item.getComment());
        tvEvaluateTime.setText(item.getCreateTime());
        tvLikeNum.setText(item.getFabulous() + "");
        // Status 1 gets the red icon and red count; any other value gets the gray ones.
        if (item.getFabulousStatus() == 1) {
            ivLike.setImageResource(R.drawable.icon_evaluate_like_red);
            tvLikeNum.setTextColor(mContext.getResources().getColor(R.color.public_red10));
        } else {
            ivLike.setImageResource(R.drawable.icon_evaluate_like_gray);
            tvLikeNum.setTextColor(mContext.getResources().getColor(R.color.public_gray21));
        }
        // A zero count hides the number, e.g. unliking an item with a count of 1 gives 0 and hides
        // it.
        if (item.getFabulous() > 0) {
            tvLikeNum.setVisibility(View.VISIBLE);
        } else {
            tvLikeNum.setVisibility(View.GONE);
        }

        // Attribute values are joined with "/" and no trailing slash; a null list leaves the spec
        // empty.
        StringBuilder specValue = new StringBuilder();
        if (item.getAttributeList() != null) {
            for (int i1 = 0; i1 < item.getAttributeList().size(); i1++) {
                if (i1 == item.getAttributeList().size() - 1) {
                    specValue.append(((SkuAttribute) item.getAttributeList().get(i1)).getValue());
                } else {
                    specValue.append(((SkuAttribute) item.getAttributeList().get(i1)).getValue()).append("/");
                }
            }
        }
        tvSpec.setText(specValue.toString());

        // Made visible first because a recycled row may have been hidden by an earlier bind
        // without images.
        gridView.setVisibility(View.VISIBLE);
        if (!TextUtils.isEmpty(item.getImage())) {
            // Splitting on commas gives one grid cell per URL, e.g. "a.jpg,b.jpg" gives two cells.
            final String[] split = item.getImage().split(",");
            // A new layout manager and image adapter are created on every bind of the row.
            gridView.setLayoutManager(new GridLayoutManager(mContext, 3, LinearLayoutManager.VERTICAL, false));
            ImageAdapter imageAdapter = new ImageAdapter(R.layout.public_layout_image_item);
            imageAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener<String>() {
                @Override
                public void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i, String dataBean) {
                    // The preview starts at the tapped cell's index and pages through the same
                    // split URL list.
                    ImagePreview.getInstance()
                            .setContext(mContext)
                            .setTitle("图片")//标题
                            .setShowTitle(true)//是否显示标题
                            .setIndex(i)//初始位置
                            .setImageList(Arrays.asList(split))//图片
                            .setZoomTransitionDuration(300)//图片缩放动画时间
                            .setShowErrorToast(true)
                            .setEnableClickClose(false)
                            .setEnableDragClose(false)
                            .setEnableUpDragClose(false)
                            .setEnableDragCloseIgnoreScale(false)
                            .setShowDownButton(false)
                            .setShowCloseButton(true)
                            .setShowIndicator(true)
                            .setErrorPlaceHolder(R.drawable.load_failed)
                            .start();
                }
            });
            gridView.setAdapter(imageAdapter);
            imageAdapter.setNewData(Arrays.asList(split));
        } else {
            gridView.setVisibility(View.GONE);
        }

        // The toggle changes the item object in the data list itself, so the new state survives
        // scrolling without a reload.
        llLike.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (item.getFabulousStatus() == 1) {//1 喜欢 0不喜欢
                    item.setFabulousStatus(0);
                    item.setFabulous(item.getFabulous() - 1);
                } else {
                    item.setFabulousStatus(1);
                    item.setFabulous(item.getFabulous() + 1);
                }
                tvLikeNum.setText(item.getFabulous() + "");
                if (item.getFabulousStatus() == 1) {
                    ivLike.setImageResource(R.drawable.icon_evaluate_like_red);
                    tvLikeNum.setTextColor(mContext.getResources().getColor(R.color.public_red10));
                } else {
                    ivLike.setImageResource(R.drawable.icon_evaluate_like_gray);
                    tvLikeNum.setTextColor(mContext.getResources().getColor(R.color.public_gray21));
                }
                if (item.getFabulous() > 0) {
                    tvLikeNum.setVisibility(View.VISIBLE);
                } else {
                    tvLikeNum.setVisibility(View.GONE);
                }
                if (EvaluateListAdapter.this.mOnItemClickListener != null) {
                    // position is the value given to convert when this row was bound.
                    mOnItemClickListener.onItemClick(position, item.getId(), item.getFabulousStatus());
                }
            }
        });
    }

    /**
     * Null until setOnItemClickListener is called; both avatar and like callbacks check it first.
     */
    private OnItemClickListener mOnItemClickListener;//声明自定义的接口

    //定义方法并传给外面的使用者
    public void setOnItemClickListener(OnItemClickListener listener) {
        this.mOnItemClickListener = listener;
    }

    /**
     * One listener carries both the like toggle, with its new status, and the avatar tap.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, String id, int status);

        void onHeadClick(String userId);
    }
}

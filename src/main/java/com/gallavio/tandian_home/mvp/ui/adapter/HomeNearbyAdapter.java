/*
 * Binds a two-column grid of nearby posts. Each cover's height is computed from the post's width
 * and height strings against half the usable screen width. The distance badge appears only when
 * setType(1) was called and the post has an address, and a play icon marks video posts. Because
 * type is read in convert, set it before the data is bound.
 */
package com.gallavio.tandian_home.mvp.ui.adapter;

import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.gallavio.tandian_home.R;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;
import me.jessyan.armscomponent.commonsdk.utils.DistanceUtils;

public class HomeNearbyAdapter extends BaseQuickAdapter<VideoListEntity, YpBaseViewHolder> {

    /**
     * Zero by default, which hides the distance badge. Only 1 enables it.
     */
    private int type;

    public HomeNearbyAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, VideoListEntity item, int position) {
        ImageView imageView = helper.getView(R.id.iv_oval);
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        ImageView ivType = helper.getView(R.id.iv_type);
        ImageView iv_shade = helper.getView(R.id.iv_shade);
        TextView tvDistance = helper.getView(R.id.tv_distance);
        View ll_distance = helper.getView(R.id.ll_distance);

        ImageUtil.loadImage(ivIcon, item.getUserUrl(), true);
        // A width or height that fails to parse is caught, and the cover falls back to the
        // layout's own height.
        try {
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            // The usable width is the screen minus 48dp, and half of it is one column's width. For
            // example, 1080px with 48dp = 144px leaves 936, so b = 468.
            float a = DeviceUtils.getScreenWidth(mContext) - DeviceUtils.dp2px(mContext, 48);
            float b = a / 2;
            // The ratio scales the source width to the column width. It is used only by the last
            // branch.
            float ratio = (b) / (Integer.parseInt(item.getVideWidth()));
            // Landscape or square images get a square cell whose height equals b.
            if (Integer.parseInt(item.getVideWidth()) >= Integer.parseInt(item.getVideHeight())) {//横图
                params.height = (int) (b);
            } else if (Float.parseFloat(item.getVideWidth()) / Integer.parseInt(item.getVideHeight()) < 0.75) {//长图
                params.height = (int) b * 4 / 3;
            } else {
                // Between those bounds, height follows the source aspect. For example, width 900
                // and height 1000 with b = 468 gives a ratio of 0.52 and a height of 520.
                params.height = (int) ((Integer.parseInt(item.getVideHeight())) * ratio);
            }
            LogUtils.debugInfo(item.getVideoHead()+"height" + ((int) ((Integer.parseInt(item.getVideHeight())) * ratio) * 3 / 4)+"getVideWidth"+Integer.parseInt(item.getVideWidth()));
            imageView.setLayoutParams(params);
        } catch (Exception e) {
            LogUtils.debugInfo("catch"+item.getVideoHead());
            // In the fallback the cover fills its parent's height instead of using a computed
            // value.
            ViewGroup.LayoutParams params = imageView.getLayoutParams();
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            imageView.setLayoutParams(params);
        }
        ImageUtil.loadImage(imageView, item.getCoverUrl());

        // The distance badge and its shade are shown only for type 1 and only when an address is
        // present.
        if (type == 1) {
            if (!TextUtils.isEmpty(item.getAddress())) {
                iv_shade.setVisibility(View.VISIBLE);
                ll_distance.setVisibility(View.VISIBLE);

                // The converted value is compared and printed as kilometres, with anything over 30
                // capped as ">30km". Under 1, the raw getJuli() value is printed with an "m"
                // suffix instead.
                double juli = DistanceUtils.getDistance(item.getJuli());
                if (juli > 30) {
                    tvDistance.setText(">30km");
                } else if (juli < 1) {
                    tvDistance.setText(item.getJuli() + "m");
                } else {
                    tvDistance.setText(juli + "km");
                }
            } else {
                ll_distance.setVisibility(View.GONE);
                iv_shade.setVisibility(View.GONE);
            }
        } else {
            ll_distance.setVisibility(View.GONE);
            iv_shade.setVisibility(View.GONE);
        }

        // Only a type string of "0" marks a video and shows the play icon. Every other value hides
        // it.
        if ("0".equals(item.getType())) {//视频
            ivType.setImageResource(R.drawable.icon_play_number);
            ivType.setVisibility(View.VISIBLE);
        } else {//图片
            ivType.setVisibility(View.GONE);
        }
    }

    public void setType(int type) {
        this.type = type;
    }

}

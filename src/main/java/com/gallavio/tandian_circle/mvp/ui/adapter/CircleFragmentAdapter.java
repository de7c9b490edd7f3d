/*
 * Binds each post to a tile in a grid of posts: cover image, author avatar and name, title, a like
 * heart whose selected state mirrors the like flag, and a type marker chosen from the post's type
 * string. The cover's height is recomputed for each item from the post's own width and height, so
 * tiles keep the media's proportions, and the result is then cut to three quarters.
 */
package com.gallavio.tandian_circle.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.gallavio.tandian_circle.R;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

public class CircleFragmentAdapter extends BaseQuickAdapter<VideoListEntity, YpBaseViewHolder> {


    public CircleFragmentAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(final YpBaseViewHolder holder, final VideoListEntity entity, final int position) {
        ImageView iv = holder.getView(R.id.iv);
        ImageView iv_type = holder.getView(R.id.iv_type);
        Button btn_type = holder.getView(R.id.btn_type);
        ImageView iv_icon = holder.getView(R.id.iv_icon);
        ImageView iv_love = holder.getView(R.id.iv_love);
        ImageView iv_attestation = holder.getView(R.id.iv_attestation);
        TextView tv_title = holder.getView(R.id.tv_title);
        TextView tv_name = holder.getView(R.id.tv_name);

        holder.setImage(R.id.iv_icon,entity.getUserUrl());

        // The heart's look follows its selected state, which is set both ways so a reused tile
        // never keeps the previous post's state.
        if (entity.getFavorStatus()==1){//1为已点赞
            iv_love.setSelected(true);
        }else {
            iv_love.setSelected(false);
        }

        tv_title.setText(entity.getVideoHead());
        tv_name.setText(entity.getUserName());

        //按内容类型显示类型标识
        if("1".equals(entity.getType())){
            // Type "1" shows the button marker instead of the icon, type "2" hides both markers,
            // and any other type shows the play-count icon.
            iv_type.setVisibility(View.GONE);
            btn_type.setVisibility(View.VISIBLE);
        }else if("2".equals(entity.getType())){
            iv_type.setImageResource(R.drawable.icon_type_photo);
            iv_type.setVisibility(View.GONE);
            btn_type.setVisibility(View.GONE);
        }else {
            iv_type.setImageResource(R.drawable.icon_play_number);
            iv_type.setVisibility(View.VISIBLE);
            btn_type.setVisibility(View.GONE);
        }

        //状态为1时显示认证标识
        if("1".equals(entity.getStatus())){
            iv_attestation.setVisibility(View.VISIBLE);
        }else {
            iv_attestation.setVisibility(View.GONE);
        }

        iv_attestation.setVisibility(View.GONE);


        // A missing or non-numeric width or height throws here. The catch then logs and lets the
        // cover wrap its content instead of keeping the recycled view's previous height.
        try {
            ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
            //计算比例
            float bi= ((DeviceUtils.getScreenWidth(mContext)- DeviceUtils.dp2px(mContext,14))/2.0f+0f)/Integer.parseInt(entity.getVideWidth());
            // The media height is scaled by bi and truncated, then multiplied by 3 and divided by
            // 4. A height of 1280 gives 1280 x 0.7208 = 922.67, which is cast to 922, and 922 x 3
            // / 4 = 691px.
            layoutParams.height=(int) (bi*Integer.parseInt(entity.getVideHeight()))*3/4;
            LogUtils.debugInfo(entity.getVideoHead()+"height"+(int) (bi*Integer.parseInt(entity.getVideHeight()))*3/4+"getVideWidth"+Integer.parseInt(entity.getVideWidth()));
            iv.setLayoutParams(layoutParams);
        }catch (Exception e){
            LogUtils.debugInfo("catch"+entity.getVideoHead());
            ViewGroup.LayoutParams layoutParams = iv.getLayoutParams();
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            iv.setLayoutParams(layoutParams);
        }

        ImageUtil.loadImage(iv,entity.getCoverUrl());

    }
}

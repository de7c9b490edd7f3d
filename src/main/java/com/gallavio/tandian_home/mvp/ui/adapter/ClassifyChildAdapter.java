/*
 * Fills each grid cell of a video list with the cover, uploader avatar and name, title, liked
 * state and a type badge, and sizes the cover from the item's own dimensions. The cover height
 * scales the item's height string to a cell of half the screen width less 14 dp, then takes three
 * quarters of it; if parsing fails the cover takes the full parent height instead.
 */
package com.gallavio.tandian_home.mvp.ui.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DeviceUtils;
import com.jess.arms.utils.LogUtils;
import com.gallavio.tandian_home.R;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

public class ClassifyChildAdapter extends BaseQuickAdapter<VideoListEntity, YpBaseViewHolder> {

    public ClassifyChildAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, VideoListEntity item,int position) {
        //图片
        ImageView img = (ImageView) helper.getView(R.id.iv);
        ImageView imgType = (ImageView) helper.getView(R.id.iv_type);
        Button btnType = (Button) helper.getView(R.id.btn_type);
        ImageView imgIcon = (ImageView) helper.getView(R.id.iv_icon);
        ImageView imgLove= (ImageView) helper.getView(R.id.iv_love);
        ImageView imgAttestation= (ImageView) helper.getView(R.id.iv_attestation);
        TextView tvTitle = (TextView) helper.getView(R.id.tv_title);
        TextView tvName=(TextView)helper.getView(R.id.tv_name);

        helper.setImage(R.id.iv_icon, item.getUserUrl());

        // A favorStatus of 1 marks the like icon selected and any other value clears it, which
        // also resets a recycled cell.
        if(item.getFavorStatus() == 1){
            imgLove.setSelected(true); //已赞
        }else{
            imgLove.setSelected(false);
        }

        tvTitle.setText(item.getVideoHead());
        tvName.setText(item.getUserName());
        // Type "1" shows the button badge, "2" hides both badges, and anything else, including
        // null, shows the play-count icon.
        if("1".equals(item.getType())){
            imgType.setVisibility(View.GONE);
            btnType.setVisibility(View.VISIBLE);

        }else if("2".equals(item.getType())){
            imgType.setImageResource(R.drawable.icon_type_photo);
            imgType.setVisibility(View.GONE);
            btnType.setVisibility(View.GONE);
        }else{
            imgType.setImageResource(R.drawable.icon_play_number);
            imgType.setVisibility(View.VISIBLE);
            btnType.setVisibility(View.GONE);
        }
        if("1".equals(item.getStatus())){
            imgAttestation.setVisibility(View.VISIBLE);
        }else{
            imgAttestation.setVisibility(View.GONE);
        }
        imgAttestation.setVisibility(View.GONE); //先修改成全部不显示
        try {
            //控制图片大小以及高度
            ViewGroup.LayoutParams para = img.getLayoutParams();
            // Example: a 1080 px screen at density 3 gives size (1080 - 42) / 2 = 519; a width of
            // "720" gives rate 0.7208 and a height of "1280" gives 922.67, which is cast to 922
            // before the integer math, so the height set is 922 * 3 / 4 = 691.
            float size = ((float)DeviceUtils.getScreenWidth(mContext)- DeviceUtils.dp2px(mContext,14))/2;
            float rate = size / Integer.parseInt(item.getVideWidth());
            float tempHeight=(float)Integer.parseInt(item.getVideHeight()) * rate;
            para.height=(int)tempHeight * 3/4;
            LogUtils.debugInfo(item.getVideoHead()+"height"+(int)tempHeight * 3/4+"getVideWidth"+Integer.parseInt(item.getVideWidth()));
            img.setLayoutParams(para);
        }catch (Exception e){
            LogUtils.debugInfo("catch"+item.getVideoHead());
            ViewGroup.LayoutParams para = img.getLayoutParams();
            para.height = ViewGroup.LayoutParams.MATCH_PARENT;
            img.setLayoutParams(para);

        }

        ImageUtil.loadImage(img,item.getCoverUrl());
    }

}

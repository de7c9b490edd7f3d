/*
 * Shows a video's cover image and item name together with a bitmap supplied by the caller, in a
 * centered popup sized from the screen. Construct it, then call setData with the entity and
 * bitmap.
 */
package com.gallavio.tandian_home.mvp.ui.view.popup;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Point;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallavio.tandian_home.R;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

import razerdp.basepopup.BasePopupWindow;

public class TdmPopup extends BasePopupWindow {
    private TextView tvName;
    private ImageView ivCode;
    private ImageView ivPlay;
    private Context context;
    public TdmPopup(Context context) {
        super(context);
        this.context = context;
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point point = new Point();
        wm.getDefaultDisplay().getSize(point);
        // The width is the screen width minus the public_dp_120 dimension, and the height is 52%
        // of the screen height. On a 1920-pixel-tall screen that gives (int)(1920 * 0.52) = 998.
        setWidth(point.x - context.getResources().getDimensionPixelOffset(R.dimen.public_dp_120));
        setHeight((int) (point.y * 0.52));
        setPopupGravity(Gravity.CENTER);
        setBlurBackgroundEnable(false);
        initView(getContentView());
    }


    private void initView(View view){
        tvName = (TextView) view.findViewById(R.id.tv_name);
        ivPlay = (ImageView) view.findViewById(R.id.iv_play);
        ivCode = (ImageView) view.findViewById(R.id.iv_code);
    }

    /**
     * Either argument may be null; a null argument leaves the views it would fill unchanged.
     */
    public void setData(VideoListEntity videoListEntity, Bitmap codeBm){
        if(videoListEntity != null){
            ImageUtil.loadImage(ivPlay,videoListEntity.getCoverUrl(),false);
            tvName.setText(videoListEntity.getItemName());
        }
        if(codeBm != null){
            ivCode.setImageBitmap(codeBm);
        }
    }

    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.home_popup_tdm);
    }

    /**
     * Returning null shows the popup without an animation.
     */
    @Override
    protected Animation onCreateShowAnimation() {
        return null;
    }

    /**
     * Returning null closes the popup without an animation.
     */
    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }

}

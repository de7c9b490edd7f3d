/*
 * Shows a single MediaFile, passed as a Serializable extra under MEDIA_FILE, in a zoomable
 * PinchImageView. The image is loaded through the image loader held by ConfigManager, and the back
 * arrow closes the screen.
 */
package com.lcw.library.imagepicker.activity;

import android.text.TextUtils;
import android.view.View;

import com.lcw.library.imagepicker.R;
import com.lcw.library.imagepicker.manager.ConfigManager;
import com.lcw.library.imagepicker.view.PinchImageView;

import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;

/**
 * 描述:图片预览
 */

public class ImagePreviewActivity extends BaseActivity {

    public static final String MEDIA_FILE = "mediaFile";
    private PinchImageView imageView;

    @Override
    protected int bindLayout() {
        return R.layout.activity_preview_image;
    }

    @Override
    protected void initView() {
        imageView = (PinchImageView) findViewById(R.id.image);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_actionBar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
               finish();
            }
        });
    }

    @Override
    protected void getData() {
        MediaFile mediaFile = (MediaFile) getIntent().getSerializableExtra(MEDIA_FILE);
        // Any exception during loading, including a null mediaFile when the extra is missing, is
        // printed and swallowed, which leaves the view empty.
        try {
            // The edited copy is shown when its path is non-empty; otherwise the original path is
            // loaded.
            if (!TextUtils.isEmpty(mediaFile.getEditPath())) {
                //如果编辑图片路径不为空
                ConfigManager.getInstance().getImageLoader().loadPreImage(imageView, mediaFile.getEditPath());
            } else {
                //如果编辑图片路径为空默认加载原图地址
                ConfigManager.getInstance().getImageLoader().loadPreImage(imageView, mediaFile.getPath());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

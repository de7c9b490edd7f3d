/*
 * Lets the user page through the shared DataUtil list, starting at the "imagePosition" extra, and
 * toggle a keep flag on each image. getData marks every item kept, binds the pager and shows the
 * starting page. Page changes and check taps both go through position, which show keeps in step
 * with the pager. The commit button returns the whole list, kept and dropped alike, as one
 * Serializable result.
 */
package com.lcw.library.imagepicker.activity;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.widget.ImageView;
import android.widget.TextView;

import com.lcw.library.imagepicker.R;
import com.lcw.library.imagepicker.adapter.ImagePreViewAdapter;
import com.lcw.library.imagepicker.utils.DataUtil;
import com.lcw.library.imagepicker.view.HackyViewPager;

import java.util.ArrayList;

import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;

/**
 * 已选图片的预览与编辑: 翻看 DataUtil 给的图片 (从 extra "imagePosition" 开始), 勾选/取消当前这张;
 * "完成" 以 extras "selectItems" 返回整个列表 (isSelect 表示是否保留).
 */
public class ImagePreActivity extends BaseActivity {
    private HackyViewPager viewPager;
    private TextView tvTitle;
    private ImageView ivCheck;
    /**
     * Same list object DataUtil holds, so flag changes made here are seen by any other holder of
     * it.
     */
    private ArrayList<MediaFile> mediaFiles;
    /**
     * Index of the page on screen; the check toggle acts on this item.
     */
    private int position;

    @Override
    protected int bindLayout() {
        return R.layout.activity_pre_image;
    }

    @Override
    protected void initView() {
        viewPager = findViewById(R.id.vp_main_preImage);
        tvTitle = findViewById(R.id.tv_actionBar_title);
        ivCheck = findViewById(R.id.iv_main_check);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_actionBar_back).setOnClickListener(v -> finish());
        findViewById(R.id.tv_actionBar_commit).setOnClickListener(v -> {
            Bundle bundle = new Bundle();
            // The whole list goes back, so readers must filter on isSelect themselves.
            bundle.putSerializable("selectItems", mediaFiles);
            setResult(RESULT_OK, new Intent().putExtras(bundle));
            finish();
        });
        ivCheck.setOnClickListener(v -> {
            MediaFile file = mediaFiles.get(position);
            file.setSelect(!file.isSelect());
            ivCheck.setSelected(file.isSelect());
        });
        viewPager.addOnPageChangeListener(new ViewPager.SimpleOnPageChangeListener() {
            @Override
            public void onPageSelected(int p) {
                show(p);
            }
        });
    }

    @Override
    protected void getData() {
        mediaFiles = DataUtil.getInstance().getMediaData();
        // Every item starts kept, so an untouched commit returns all of them as selected.
        for (MediaFile f : mediaFiles) {
            f.setSelect(true);
        }
        viewPager.setAdapter(new ImagePreViewAdapter(this, mediaFiles));
        int start = getIntent().getIntExtra("imagePosition", 0);
        viewPager.setCurrentItem(start);
        // setCurrentItem does not report a page change when the pager is already on that page,
        // e.g. start 0, so the title and check are set directly; an empty list is skipped because
        // get would fail.
        if (!mediaFiles.isEmpty()) {
            show(start);
        }
    }

    private void show(int p) {
        position = p;
        // One-based counter, e.g. p 2 with 5 items shows "3/5".
        tvTitle.setText(String.format("%d/%d", p + 1, mediaFiles.size()));
        ivCheck.setSelected(mediaFiles.get(p).isSelect());
    }
}

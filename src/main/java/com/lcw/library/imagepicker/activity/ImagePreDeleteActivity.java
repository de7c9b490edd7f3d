/*
 * Full-screen pager that shows a list of MediaFile images passed in under "selectItems", lets the
 * user page through them and delete the current one, and hands the possibly shortened list back to
 * the caller with RESULT_OK. getData builds the adapter from the incoming list and jumps to the
 * requested position. The page listener keeps mPosition and the "n/total" title in step with the
 * pager, and the delete dialog removes the item at mPosition. Both the back arrow and the system
 * back key return the list. Views from initView must already be bound before getData runs, because
 * getData writes to mTvTitle.
 */
package com.lcw.library.imagepicker.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.lcw.library.imagepicker.R;
import com.lcw.library.imagepicker.adapter.ImagePreViewAdapter;
import com.lcw.library.imagepicker.view.HackyViewPager;

import java.util.ArrayList;

import me.jessyan.armscomponent.commonres.dialog.ConfirmAlertDialog;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;

/**
 * 描述:图片预览
 */

public class ImagePreDeleteActivity extends BaseActivity {

    public static final String IMAGE_POSITION = "imagePosition";
    private HackyViewPager mViewPager;
    private TextView mTvTitle;
    private View titleView;
    private int mPosition = 0;
    /**
     * Shared with the adapter, so removing from it and then notifying the adapter is what drops a
     * page from the pager.
     */
    private ArrayList<MediaFile> mMediaFileList;  //待显示图片数组
    private MediaFile mediaFile;//当前显示的图片
    private ImagePreViewAdapter mImagePreViewAdapter;
    private ConfirmAlertDialog mConfirmAlertDialog;

    @Override
    protected int bindLayout() {
        //兼容沉浸式状态栏
        if (Build.VERSION.SDK_INT >= 21) {
            Window window = getWindow();
            window.clearFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
            window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
            window.setStatusBarColor(getResources().getColor(R.color.tool_bar_color2));
        }
        return R.layout.activity_pre_image_delete;
    }

    @Override
    protected void initView() {
        titleView = findViewById(R.id.title_view);
        mTvTitle = (TextView) findViewById(R.id.tv_actionBar_title);
        mViewPager = (HackyViewPager) findViewById(R.id.vp_main_preImage);
    }

    @Override
    protected void initListener() {

        findViewById(R.id.iv_actionBar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        findViewById(R.id.iv_delete).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Deletion is refused when only one image is left, so the list handed back never
                // becomes empty through this button.
                if (mMediaFileList.size() == 1) {
                    ToastUtil.showToast("至少保留一张图片");
                } else {
                    // The dialog and its listener are built once and reused; the listener reads
                    // mPosition at confirm time, so it always removes the page currently shown.
                    if (mConfirmAlertDialog == null) {
                        mConfirmAlertDialog = new ConfirmAlertDialog(ImagePreDeleteActivity.this);
                        mConfirmAlertDialog.setContent("是否删除？");
                        mConfirmAlertDialog.setCancel("否");
                        mConfirmAlertDialog.setEnsure("是");
                        mConfirmAlertDialog.setOnClickListener(new ConfirmAlertDialog.OnClickListener() {
                            @Override
                            public void ensure() {
                                // Removing by index shifts the later images down one, and
                                // notifyDataSetChanged makes the pager rebuild from the shortened
                                // list.
                                mMediaFileList.remove(mPosition);
                                mImagePreViewAdapter.notifyDataSetChanged();
                                if (mMediaFileList.size() > 0) {
                                    mTvTitle.setText(String.format("%d/%d", (mPosition + 1), mMediaFileList.size()));
                                } else {
                                    //返回
                                    Intent data = new Intent();
                                    Bundle bundle = new Bundle();
                                    // 返回已选择的图片数据
                                    bundle.putSerializable("selectItems", mMediaFileList);
                                    data.putExtras(bundle);
                                    setResult(RESULT_OK, data);
                                    finish();
                                }
                            }
                        });
                    }
                    mConfirmAlertDialog.show();
                }
            }
        });

        mViewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                mPosition = position;
                // Title is 1-based, e.g. selecting position 0 in a list of 4 shows "1/4".
                mTvTitle.setText(String.format("%d/%d", (position + 1), mMediaFileList.size()));
                mediaFile = mMediaFileList.get(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    /**
     * Does not call super, so the activity ends only through finish() after the result Intent
     * carrying the current list is set.
     */
    @Override
    public void onBackPressed() {
        //返回
        Intent data = new Intent();
        Bundle bundle = new Bundle();
        // 返回已选择的图片数据
        bundle.putSerializable("selectItems", mMediaFileList);
        data.putExtras(bundle);
        setResult(RESULT_OK, data);
        finish();
    }

    @Override
    protected void getData() {


        Bundle bundle = getIntent().getExtras();
        // With no extras, the method returns before the list and adapter are set, so
        // mMediaFileList stays null.
        if (null == bundle) {
            return;
        }
        //图片列表
        mMediaFileList = (ArrayList<MediaFile>) bundle.getSerializable("selectItems");
        //当前位置
        mPosition = bundle.getInt(IMAGE_POSITION, 0);
        //设置标题
        mTvTitle.setText(String.format("%d/%d", (mPosition + 1), mMediaFileList.size()));
        //设置适配器
        mImagePreViewAdapter = new ImagePreViewAdapter(this, mMediaFileList);
        mViewPager.setAdapter(mImagePreViewAdapter);
        mViewPager.setCurrentItem(mPosition);

        // Each tap on an image flips isShow and shows or hides the title bar to match.
        mImagePreViewAdapter.setItemClickListener(new ImagePreViewAdapter.ItemClickListener() {
            @Override
            public void onClick() {
                isShow = !isShow;
                if (isShow) {
                    titleView.setVisibility(View.VISIBLE);
                } else {
                    titleView.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Starts true because the title bar is visible when the screen opens.
     */
    private boolean isShow = true;
}

/*
 * Binds each VideoListEntity into a cell that switches between a network video, a locally added
 * upload and a drafts block. convert applies its checks in a fixed order, so later steps override
 * visibility set by earlier ones: cover source, then progress value, then upload status, then
 * counter mode, then the drafts case. The type field and the refresh listener are shared state set
 * through setters and read during binding or on click. TdBaseViewHolder looks up its child views
 * once, so convert only touches cached fields.
 */
package com.gallavio.tandian_home.mvp.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.jess.arms.utils.LogUtils;
import com.gallavio.tandian_home.R;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

public class VideoFragmentAdapter extends BaseQuickAdapter<VideoListEntity, VideoFragmentAdapter.TdBaseViewHolder> {

    /**
     * Counter mode for every row: 0 (the int default) shows play counts, and any other value shows
     * favorite counts.
     */
    int type;
    /**
     * Stays null until setOnRefreshClickListener is called, and refresh clicks are ignored while
     * it is null.
     */
    OnRefreshClickListener listener;

    /**
     * layoutId is the cell layout inflated for each row, and it is expected to contain every id
     * that TdBaseViewHolder looks up.
     */
    public VideoFragmentAdapter(int layoutId) {
        super(layoutId);

    }

    @Override
    protected void convert(TdBaseViewHolder helper, final VideoListEntity entity, final int position) {
        helper.tvTitle.setText(entity.getVideoHead());
        // Added entities carry a local path as cover and show the progress overlay instead of the
        // play strip; the upload-status block below can hide it again, e.g. isAdd true with status
        // 1 ends with rlProgress gone.
        if (entity.isAdd()) {
            LogUtils.debugInfo("位置" + position + "适配器本地图片地址" + entity.getCoverUrl());
            ImageUtil.loadLocalImage(helper.img, entity.getCoverUrl(), false);
            helper.llPlay.setVisibility(View.GONE);
            helper.rlProgress.setVisibility(View.VISIBLE);
        } else {
            LogUtils.debugInfo("位置" + position + "网络图片地址" + entity.getCoverUrl());
            ImageUtil.loadImage(helper.img, entity.getCoverUrl());
            helper.llPlay.setVisibility(View.VISIBLE);
            helper.rlProgress.setVisibility(View.GONE);
        }
        //0 待上传 1 已上传或者正常数据  2失败 3上传中  4已关联，不是具体的视频
        //上传进度
        if (entity.getProgress() == 0) {
            helper.progressBar.setVisibility(View.GONE);
        } else if (entity.getProgress() == 100) {
            helper.progressBar.setVisibility(View.GONE);
        } else {
            // Only values strictly between 0 and 100 reach here, e.g. 40 fills the bar to 40; 0
            // and 100 both hide it.
            helper.progressBar.setVisibility(View.VISIBLE);
            helper.progressBar.setProgress(entity.getProgress());
        }

        // Status 0 and 3 force the overlay, bar and refresh icon visible, whatever the progress
        // check above decided; a progress of 100 is drawn as 88, so the bar stops short of full
        // while status is still 0 or 3.
        if (entity.getUploadStatus() == 0) {
            helper.rlProgress.setVisibility(View.VISIBLE);
            helper.progressBar.setVisibility(View.VISIBLE);
            if (entity.getProgress() == 100) {
                helper.progressBar.setProgress(88);
            } else {
                helper.progressBar.setProgress(entity.getProgress());
            }
            helper.ivRefresh.setVisibility(View.VISIBLE);
        } else if (entity.getUploadStatus() == 1) {//已上传
            helper.rlProgress.setVisibility(View.GONE);
        } else if (entity.getUploadStatus() == 3) {//上传中
            helper.rlProgress.setVisibility(View.VISIBLE);
            helper.progressBar.setVisibility(View.VISIBLE);
            if (entity.getProgress() == 100) {
                helper.progressBar.setProgress(88);
            } else {
                helper.progressBar.setProgress(entity.getProgress());
            }
            helper.ivRefresh.setVisibility(View.VISIBLE);
        } else {
            helper.ivRefresh.setVisibility(View.GONE);
        }
        //刷新
        helper.ivRefresh.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listener != null) {
                    listener.OnRefreshClick(entity, position);
                }
            }
        });
        // Mode 0 shows plays beside ivPlayNumber and always hides ivPlay; other modes show
        // favorites beside ivCollectNumber.
        if (type == 0) {//我的视频
            helper.tvPlayNumber.setText("" + entity.getPlays());
            helper.ivPlayNumber.setVisibility(View.VISIBLE);
            helper.ivCollectNumber.setVisibility(View.GONE);
            helper.ivPlay.setVisibility(View.GONE);
            if ("2".equals(entity.getType())) {//旧视频 没有播放次数
                helper.ivPlayNumber.setImageResource(R.drawable.icon_look_over);
            } else {
                helper.ivPlayNumber.setImageResource(R.drawable.icon_play_number);
            }

        } else {//点赞视频
            helper.tvPlayNumber.setText("" + entity.getFavorite());
            helper.ivPlayNumber.setVisibility(View.GONE);
            helper.ivCollectNumber.setVisibility(View.VISIBLE);
            if ("0".equals(entity.getType())) {//上知识库 显示播放图标
                helper.ivPlay.setVisibility(View.VISIBLE);
            } else {
                helper.ivPlay.setVisibility(View.GONE);
            }
        }

        // Runs last, so for type "6" it overrides the title visibility set earlier and swaps the
        // whole video block for the drafts block.
        if ("6".equals(entity.getType())) {//草稿箱的
            helper.rlVideo.setVisibility(View.GONE);
            helper.tvTitle.setVisibility(View.GONE);
            helper.rlDrafts.setVisibility(View.VISIBLE);
            ImageUtil.loadLocalImage(helper.ivDraftsImg, entity.getCoverUrl(), false);
            helper.tvDraftsCount.setText(entity.getContent());//草稿数量
        } else {
            helper.rlVideo.setVisibility(View.VISIBLE);
            helper.tvTitle.setVisibility(View.VISIBLE);
            helper.rlDrafts.setVisibility(View.GONE);
        }
    }

    /**
     * convert reads the field only while binding, so rows already on screen keep their old mode
     * until they are rebound.
     */
    public void setType(int type) {
        this.type = type;
    }

    /**
     * The listener is read at click time, so setting or replacing it also takes effect on rows
     * that are already bound.
     */
    public void setOnRefreshClickListener(OnRefreshClickListener listener) {
        this.listener = listener;
    }

    /**
     * Resolves each child view once when the holder is created, so convert reads fields instead of
     * searching the view tree on every bind.
     */
    public class TdBaseViewHolder extends BaseViewHolder {
        public LinearLayout llRoot;
        public ImageView img;
        public TextView tvTitle;
        public TextView tvPlayNumber;
        public ImageView ivPlay;
        public ImageView ivPlayNumber;
        public ImageView ivCollectNumber;
        public View llPlay;
        public View rlProgress;
        public View ivRefresh;
        public ProgressBar progressBar;
        public View rlVideo;
        public View rlDrafts;
        public ImageView ivDraftsImg;
        public TextView tvDraftsCount;

        public TdBaseViewHolder(View view) {
            super(view);
            llRoot = getView(R.id.ll_root);
            img = getView(R.id.img);
            tvTitle = getView(R.id.tv_title);
            tvPlayNumber = getView(R.id.tv_play_number);//播放次数
            ivPlay = getView(R.id.iv_play);
            ivPlayNumber = getView(R.id.iv_play_number);
            ivCollectNumber = getView(R.id.iv_collect_number);
            llPlay = getView(R.id.ll_play);
            rlProgress = getView(R.id.rl_progress);
            ivRefresh = getView(R.id.iv_refresh);
            progressBar = getView(R.id.progressBar);
            rlVideo = getView(R.id.rl_video);//视频布局
            rlDrafts = getView(R.id.rl_drafts);//草稿箱布局
            ivDraftsImg = getView(R.id.iv_drafts_img);
            tvDraftsCount = getView(R.id.tv_drafts_count);
        }
    }

    /**
     * Receives the entity and the bound position of the row whose refresh icon was tapped.
     */
    public interface OnRefreshClickListener {
        void OnRefreshClick(VideoListEntity entity, int position);
    }
}

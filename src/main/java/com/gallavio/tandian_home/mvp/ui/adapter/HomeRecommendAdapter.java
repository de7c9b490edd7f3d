/*
 * Binds each video entry into a tile of a two-column grid: avatar, title, author, a like icon and
 * count, a type marker, and a cover whose height comes from the video's own width and height.
 * Tapping the like area flips the entry's like state and count in place, redraws that row and then
 * reports action 2 to the listener. Tapping anywhere else on the tile reports action 1. Only one
 * listener is held, and it may be left unset; in that case a like tap still toggles the entry but
 * nothing is reported.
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
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;

public class HomeRecommendAdapter extends BaseQuickAdapter<VideoListEntity, YpBaseViewHolder> {

    /**
     * Receives both kinds of tap. It stays null until setOnItemClickListener is called, and every
     * use checks it for null.
     */
    OnItemClickListener mOnItemClickListener;

    public HomeRecommendAdapter(int layoutId) {
        super(layoutId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, final VideoListEntity entity, final int position) {
        View rootView = helper.getView(R.id.root_view);
        ImageView ivCover = helper.getView(R.id.iv);
        ImageView ivType = helper.getView(R.id.iv_type);
        ImageView ivIcon = helper.getView(R.id.iv_icon);
        ImageView ivLove = helper.getView(R.id.iv_love);
        ImageView ivAttestation = helper.getView(R.id.iv_attestation);
        Button btnType = helper.getView(R.id.btn_type);
        TextView tvName = helper.getView(R.id.tv_name);
        TextView tvTitle = helper.getView(R.id.tv_title);
        TextView tvLove = helper.getView(R.id.tv_love);
        View llLove = helper.getView(R.id.ll_love);

        ImageUtil.loadLogoImage(ivIcon, entity.getUserUrl(), true);
        // Only a favor status of exactly 1 counts as liked; any other value draws the unliked
        // icon.
        if (entity.getFavorStatus() == 1) {
            ivLove.setImageResource(R.drawable.icon_home_love_select);
        } else {
            ivLove.setImageResource(R.drawable.icon_home_love_normal);
        }
        tvLove.setText(StringUtil.getNumberString2(entity.getFavorite()));
        tvTitle.setText(entity.getVideoHead());
        tvName.setText(entity.getUserName());

        // Type "1" shows the button marker, type "2" hides both markers, and any other value shows
        // the play-count icon. Every branch sets both views, because rows are recycled.
        if ("1".equals(entity.getType())) {
            ivType.setVisibility(View.GONE);
            btnType.setVisibility(View.VISIBLE);
        } else if ("2".equals(entity.getType())) {
            ivType.setImageResource(R.drawable.icon_type_photo);
            ivType.setVisibility(View.GONE);
            btnType.setVisibility(View.GONE);
        } else {
            ivType.setImageResource(R.drawable.icon_play_number);
            ivType.setVisibility(View.VISIBLE);
            btnType.setVisibility(View.GONE);
        }

        if ("1".equals(entity.getStatus())) {
            ivAttestation.setVisibility(View.VISIBLE);
        } else {
            ivAttestation.setVisibility(View.GONE);
        }
        ivAttestation.setVisibility(View.GONE);


        // Any parse failure here (null or non-numeric count, width or height) skips the rest of
        // the block, so a recycled row keeps the visibility it had before, and the cover falls
        // back to the layout's own height.
        try {
            if (Integer.valueOf(entity.getFavorite()) > 0) {
                tvLove.setVisibility(View.VISIBLE);
            } else {
                tvLove.setVisibility(View.GONE);
            }
            ViewGroup.LayoutParams params = ivCover.getLayoutParams();
            // Tile width is half of the screen minus 48dp. For example, a 1080px screen where 48dp
            // is 144px gives (1080 - 144) / 2 = 468.
            float width = (float) (DeviceUtils.getScreenWidth(mContext) - DeviceUtils.dp2px(mContext, 48)) / 2F;
            float scaling = (float) 0.0 + width / Integer.parseInt(entity.getVideWidth());
            // Wide or square videos get a square cover. A video narrower than 3:4 is capped, e.g.
            // 720x1280 (ratio 0.5625) gives (int) 468 * 4 / 3 = 624. A video between 3:4 and
            // square keeps its aspect, e.g. 900x1000 gives 1000 * (468 / 900) = 520.
            if (Integer.parseInt(entity.getVideWidth()) >= Integer.parseInt(entity.getVideHeight())) {
                params.height = (int) width;
            } else if (Float.parseFloat(entity.getVideWidth()) / (float) Integer.parseInt(entity.getVideHeight()) < 0.75) {
                params.height = (int) width * 4 / 3;
            } else {
                params.height = (int) ((float) Integer.parseInt(entity.getVideHeight()) * scaling);
            }
            LogUtils.debugInfo(entity.getVideoHead() + "height" + (int) ((float) Integer.parseInt(entity.getVideHeight()) * scaling) * 3 / 4 + "getVideWidth" + Integer.parseInt(entity.getVideWidth()));
            ivCover.setLayoutParams(params);
        } catch (Exception e) {
            LogUtils.debugInfo("catch" + entity.getVideoHead());
            ViewGroup.LayoutParams params = ivCover.getLayoutParams();
            // When a size can't be read, the cover is stretched to fill its parent instead of
            // being sized from the video.
            params.height = ViewGroup.LayoutParams.MATCH_PARENT;
            ivCover.setLayoutParams(params);
        }

        ImageUtil.loadRoundImage(ivCover, entity.getCoverUrl(), DeviceUtils.dp2px(mContext, 6));


        llLove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // The toggle changes the entity itself, so the new state and count survive
                    // rebinding: an unlike lowers the count by one and a like raises it by one.
                    if (entity.getFavorStatus() == 1) {
                        entity.setFavorStatus(0);
                        int likeCount = Integer.valueOf(entity.getFavorite());
                        likeCount--;
                        entity.setFavorite(likeCount + "");
                    } else {
                        entity.setFavorStatus(1);
                        int likeCount = Integer.valueOf(entity.getFavorite());
                        likeCount++;
                        entity.setFavorite(likeCount + "");
                    }
                    // The row is redrawn from the updated entity before the listener is told, and
                    // the listener receives this same entity instance.
                    notifyItemChanged(position);

                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onItemClick(position, 2, entity);
                    }
                } catch (Exception e) {
                }
            }
        });

        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (mOnItemClickListener != null) {
                    mOnItemClickListener.onItemClick(position, 1, entity);
                }
            }
        });
    }

    /**
     * Callback for taps on a tile. The action is 1 for a tap on the tile and 2 for a tap on the
     * like area; the entity is the bound item.
     */
    public interface OnItemClickListener {
        void onItemClick(int position, int action, VideoListEntity entity);
    }

    public void setOnItemClickListener(OnItemClickListener mOnItemClickListener) {
        this.mOnItemClickListener = mOnItemClickListener;
    }
}

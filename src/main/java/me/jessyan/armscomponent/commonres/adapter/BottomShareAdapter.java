/*
 * Binds share-menu labels to rows, each row showing the label text and an icon chosen by exact
 * string match on that label. The collect count lives in a field the caller sets through
 * setFabulousStr. Only the two collect labels read that field, so it must be set before those rows
 * are bound, and the rows must be rebound after it changes.
 */
package me.jessyan.armscomponent.commonres.adapter;

import android.support.annotation.LayoutRes;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.utils.StringUtil;

public class BottomShareAdapter extends BaseQuickAdapter<String, YpBaseViewHolder> {
    /**
     * Raw count text for the collect rows. It stays null until setFabulousStr is called and is
     * passed unchanged to StringUtil.getNumberString2.
     */
    String fabulous;

    public BottomShareAdapter(@LayoutRes int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, String item, int position) {
        TextView tvName = helper.getView(R.id.tv_name);
        ImageView img = helper.getView(R.id.img);

        // The label is written first so later branches can overwrite it; only the two collect
        // branches do.
        tvName.setText(item);

        // A label that matches no branch keeps its text but loads no icon, so the image view keeps
        // whatever it showed before.
        if ("不感兴趣".equals(item)) {
            ImageUtil.loadGif(mContext, R.drawable.icon_unfavarite, img);
        } else if ("探店码".equals(item)) {
            ImageUtil.loadGif(mContext, R.drawable.icon_tdm, img);
        } else if ("保存本地".equals(item)) {
            // Both save labels share the same download icon.
            ImageUtil.loadGif(mContext, R.drawable.iv_down, img);
        } else if ("保存至相册".equals(item)) {
            ImageUtil.loadGif(mContext, R.drawable.iv_down, img);
        } else if ("朋友圈".equals(item)) {
            ImageUtil.loadGif(mContext, R.drawable.icon_pyq, img);
        } else if ("微信好友".equals(item)) {
            ImageUtil.loadGif(mContext, R.drawable.icon_wx, img);
        } else if ("举报".equals(item)) {
            ImageUtil.loadGif(mContext, R.drawable.icon_report, img);
        } else if ("复制链接".equals(item)) {
            ImageUtil.loadGif(mContext, R.drawable.icon_copy_url, img);
        } else if ("删除".equals(item)) {
            ImageUtil.loadGif(mContext, R.drawable.icon_share_delete, img);
        } else if ("收藏".equals(item)) {
            ImageUtil.loadGif(mContext, R.drawable.icon_share_collect_normal, img);
            // Both collect labels show the same count text and differ only in icon, so the row
            // reads the same before and after a toggle.
            tvName.setText("收藏(" + StringUtil.getNumberString2(fabulous) + ")");
        } else if ("取消收藏".equals(item)) {
            ImageUtil.loadGif(mContext, R.drawable.icon_share_collect, img);
            tvName.setText("收藏(" + StringUtil.getNumberString2(fabulous) + ")");
        } else if ("编辑".equals(item)) {
            ImageUtil.loadGif(mContext, R.drawable.icon_share_edit, img);
        }
    }

    public void setFabulousStr(String fabulous) {
        this.fabulous = fabulous;
    }
}

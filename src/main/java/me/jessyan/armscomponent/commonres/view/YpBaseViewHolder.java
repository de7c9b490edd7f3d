/*
 * A list-row holder that adds chainable setters for text and network images, each looking up a
 * child view by id.
 */
package me.jessyan.armscomponent.commonres.view;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;

/**
 * 列表条目的 ViewHolder: 按 id 取控件, 设文字与网络图片.
 */
public class YpBaseViewHolder extends BaseViewHolder {

    public YpBaseViewHolder(View view) {
        super(view);
    }

    public YpBaseViewHolder setText(int viewId, String text) {
        // The id must point to a TextView, or the assignment throws ClassCastException.
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public YpBaseViewHolder setImage(int viewId, String url) {
        ImageView view = getView(viewId);
        // Image loading is delegated to ImageUtil.
        ImageUtil.loadImage(view, url);
        return this;
    }
}

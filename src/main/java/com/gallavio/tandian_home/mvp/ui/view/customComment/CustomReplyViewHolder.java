/*
 * Holds the views of one reply item for the comment-view library, handing the content view to the
 * library's ViewHolder and then looking up each child by id. It uses the same child ids as the
 * comment holder apart from its root, and keeps no separator line.
 */
package com.gallavio.tandian_home.mvp.ui.view.customComment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.jidcoo.android.widget.commentview.view.ViewHolder;
import com.gallavio.tandian_home.R;

public class CustomReplyViewHolder extends ViewHolder {

    public View replyRootView;
    public TextView userName;
    public TextView prizes;
    public TextView reply;
    public ImageView ico;
    public ImageView ivAuthor;
    public ImageView like;
    public View llLike;

    public CustomReplyViewHolder(View contentView) {
        super(contentView);
        replyRootView = contentView.findViewById(R.id.reply_rootView);
        userName = (TextView) contentView.findViewById(R.id.user);
        prizes = (TextView) contentView.findViewById(R.id.prizes);
        reply = (TextView) contentView.findViewById(R.id.data);
        ico = (ImageView) contentView.findViewById(R.id.ico);
        ivAuthor = (ImageView) contentView.findViewById(R.id.iv_author);
        like = (ImageView) contentView.findViewById(R.id.comment_item_like);
        llLike = contentView.findViewById(R.id.ll_like);
    }

}

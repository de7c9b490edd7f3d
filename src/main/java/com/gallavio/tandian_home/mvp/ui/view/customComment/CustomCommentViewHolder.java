/*
 * Holds references to the views of one comment item, each looked up once by id in the given
 * content view so they can be filled without repeated lookups. Any id absent from that layout
 * leaves its field null.
 */
package com.gallavio.tandian_home.mvp.ui.view.customComment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.gallavio.tandian_home.R;

public class CustomCommentViewHolder  {

    public View commentRootView;
    public TextView userName;
    public TextView prizes;
    public TextView comment;
    public ImageView ico;
    public ImageView ivAuthor;
    public ImageView like;
    public View llLike;
    public View viewLine;

    public CustomCommentViewHolder(View contentView) {
        super();
        // The comment text is the child with id data, and the like area is ll_like, separate from
        // its icon.
        commentRootView = contentView.findViewById(R.id.comment_rootView);
        userName = (TextView) contentView.findViewById(R.id.user);
        prizes = (TextView) contentView.findViewById(R.id.prizes);
        comment = (TextView) contentView.findViewById(R.id.data);
        ico = (ImageView) contentView.findViewById(R.id.ico);
        ivAuthor = (ImageView) contentView.findViewById(R.id.iv_author);
        like = (ImageView) contentView.findViewById(R.id.comment_item_like);
        llLike = contentView.findViewById(R.id.ll_like);
        viewLine = contentView.findViewById(R.id.view_line);
    }
}

// Stand-in for CommentView (com.jidcoo.android.widget.commentview.callback.OnItemClickCallback): taps on
// comment and reply rows.
package com.jidcoo.android.widget.commentview.callback;

import android.view.View;

import com.jidcoo.android.widget.commentview.model.CommentEnable;
import com.jidcoo.android.widget.commentview.model.ReplyEnable;

public interface OnItemClickCallback<C extends CommentEnable, R extends ReplyEnable> {
    void commentItemOnClick(int groupPosition, C comment, View view);

    void replyItemOnClick(int groupPosition, int childPosition, R reply, View view);
}

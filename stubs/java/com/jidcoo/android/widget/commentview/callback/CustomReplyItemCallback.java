// Stand-in for CommentView (com.jidcoo.android.widget.commentview.callback.CustomReplyItemCallback): builds
// the row of a reply under a comment.
package com.jidcoo.android.widget.commentview.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jidcoo.android.widget.commentview.model.ReplyEnable;

public interface CustomReplyItemCallback<R extends ReplyEnable> {
    View buildReplyItem(int groupPosition, int childPosition, boolean isLastChild, R reply,
                        LayoutInflater inflater, View convertView, ViewGroup parent);
}

// Stand-in for CommentView (com.jidcoo.android.widget.commentview.callback.CustomCommentItemCallback): builds
// the row of a top-level comment (convertView is a recycled row of the same kind, or null).
package com.jidcoo.android.widget.commentview.callback;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.jidcoo.android.widget.commentview.model.CommentEnable;

public interface CustomCommentItemCallback<C extends CommentEnable> {
    View buildCommentItem(int groupPosition, C comment, LayoutInflater inflater, View convertView, ViewGroup parent);
}

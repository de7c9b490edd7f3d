// Stand-in for CommentView (com.jidcoo.android.widget.commentview.callback.OnPullRefreshCallback): the states
// of a refresh of the comment list.
package com.jidcoo.android.widget.commentview.callback;

public interface OnPullRefreshCallback {
    void refreshing();

    void complete();

    void failure(String msg);
}

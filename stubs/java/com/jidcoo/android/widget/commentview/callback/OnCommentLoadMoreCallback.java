// Stand-in for CommentView (com.jidcoo.android.widget.commentview.callback.OnCommentLoadMoreCallback): the
// states of loading more comments.
package com.jidcoo.android.widget.commentview.callback;

public interface OnCommentLoadMoreCallback {
    void loading(int currentPage, int willLoadPage, boolean isLoadedAllPages);

    void complete();

    void failure(String msg);
}

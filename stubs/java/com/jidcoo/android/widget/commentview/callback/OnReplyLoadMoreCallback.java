// Stand-in for CommentView (com.jidcoo.android.widget.commentview.callback.OnReplyLoadMoreCallback): the
// "more replies" row of a comment was tapped; loading gets the comment's last reply and the page
// to load (its nextPage); the app answers with CommentView.loadMoreReplyComplete/Failed.
package com.jidcoo.android.widget.commentview.callback;

import com.jidcoo.android.widget.commentview.model.ReplyEnable;

public interface OnReplyLoadMoreCallback<R extends ReplyEnable> {
    void loading(R reply, int willLoadPage);

    void complete();

    void failure(String msg);
}

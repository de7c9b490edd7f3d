// Stand-in for CommentView (com.jidcoo.android.widget.commentview.model.CommentEnable): base of a top-level
// comment; its replies and their paging (nextPage 0 = no more replies to load).
package com.jidcoo.android.widget.commentview.model;

import java.util.List;

public abstract class CommentEnable {

    public int currentPage;
    public int nextPage;
    public int totalPages;

    public abstract List<? extends ReplyEnable> getReplies();
}

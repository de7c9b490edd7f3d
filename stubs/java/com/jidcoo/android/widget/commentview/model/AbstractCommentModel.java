// Stand-in for CommentView (com.jidcoo.android.widget.commentview.model.AbstractCommentModel): one page of
// comments with the list's paging.
package com.jidcoo.android.widget.commentview.model;

import java.util.List;

public abstract class AbstractCommentModel<C extends CommentEnable> {

    public int currentPage;
    public int totalPages;
    public int totalDataSize;

    public abstract List<C> getComments();
}

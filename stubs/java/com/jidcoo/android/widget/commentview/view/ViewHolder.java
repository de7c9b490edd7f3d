// Stand-in for CommentView (com.jidcoo.android.widget.commentview.view.ViewHolder): base of the holders the
// app keeps in its comment and reply rows.
package com.jidcoo.android.widget.commentview.view;

import android.view.View;

public class ViewHolder {

    public final View contentView;

    public ViewHolder(View contentView) {
        this.contentView = contentView;
    }
}

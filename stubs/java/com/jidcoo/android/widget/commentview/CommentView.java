// Stand-in for CommentView (com.jidcoo.android.widget.commentview.CommentView): a list of
// top-level comments, each followed by its replies, with rows built by the app's callbacks. A
// comment whose nextPage > 0 ends with a "more replies" row; tapping it asks the app to load that
// page (OnReplyLoadMoreCallback.loading) and the answer (loadMoreReplyComplete) replaces (first
// page) or extends that comment's replies. The app adds, removes and pages comments through the
// methods below; the look comes from a ViewStyleConfigurator.
package com.jidcoo.android.widget.commentview;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.InsetDrawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;
import android.widget.ExpandableListView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.jidcoo.android.widget.commentview.callback.CustomCommentItemCallback;
import com.jidcoo.android.widget.commentview.callback.CustomReplyItemCallback;
import com.jidcoo.android.widget.commentview.callback.OnItemClickCallback;
import com.jidcoo.android.widget.commentview.callback.OnReplyLoadMoreCallback;
import com.jidcoo.android.widget.commentview.model.AbstractCommentModel;
import com.jidcoo.android.widget.commentview.model.CommentEnable;
import com.jidcoo.android.widget.commentview.model.ReplyEnable;
import com.jidcoo.android.widget.commentview.view.ViewStyleConfigurator;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings({"unchecked", "rawtypes"})
public class CommentView extends FrameLayout {

    private final ExpandableListView listView;
    private final TextView footerView;
    private final CommentAdapter adapter = new CommentAdapter();
    private ViewStyleConfigurator style = new ViewStyleConfigurator();

    private final List<CommentEnable> comments = new ArrayList<>();
    /** replies of each comment: the comment's own list, or one made here when it has none */
    private final List<List<ReplyEnable>> replies = new ArrayList<>();

    private CustomCommentItemCallback commentItemCallback;
    private CustomReplyItemCallback replyItemCallback;
    private OnReplyLoadMoreCallback replyLoadMoreCallback;
    private OnItemClickCallback itemClickCallback;
    /** the comment whose replies are being loaded, or -1 */
    private int loadingGroup = -1;

    public CommentView(Context context) {
        this(context, null);
    }

    public CommentView(Context context, AttributeSet attrs) {
        super(context, attrs);
        listView = new ExpandableListView(context);
        listView.setGroupIndicator(null);
        addView(listView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        footerView = new TextView(context);
        footerView.setGravity(Gravity.CENTER);
        int pad = (int) (12 * context.getResources().getDisplayMetrics().density);
        footerView.setPadding(pad, pad, pad, pad);
        footerView.setVisibility(GONE);
        LinearLayout footer = new LinearLayout(context);
        footer.setGravity(Gravity.CENTER);
        footer.addView(footerView);
        listView.addFooterView(footer, null, false);
        listView.setAdapter(adapter);
        listView.setOnGroupClickListener(new ExpandableListView.OnGroupClickListener() {
            @Override
            public boolean onGroupClick(ExpandableListView parent, View v, int groupPosition, long id) {
                if (itemClickCallback != null) {
                    itemClickCallback.commentItemOnClick(groupPosition, comments.get(groupPosition), v);
                }
                return true;
            }
        });
        listView.setOnChildClickListener(new ExpandableListView.OnChildClickListener() {
            @Override
            public boolean onChildClick(ExpandableListView parent, View v, int groupPosition, int childPosition, long id) {
                List<ReplyEnable> list = replies.get(groupPosition);
                if (childPosition >= list.size()) {
                    loadMoreReplies(groupPosition);
                } else if (itemClickCallback != null) {
                    itemClickCallback.replyItemOnClick(groupPosition, childPosition, list.get(childPosition), v);
                }
                return true;
            }
        });
        applyStyle();
    }

    public void setViewStyleConfigurator(ViewStyleConfigurator configurator) {
        style = configurator;
        applyStyle();
        adapter.notifyDataSetChanged();
    }

    private void applyStyle() {
        listView.setDivider(new ColorDrawable(Color.parseColor(style.dividerColor)));
        listView.setDividerHeight(style.dividerHeight);
        ColorDrawable child = new ColorDrawable(Color.parseColor(style.isDrawChildDivider ? style.childDividerColor : style.dividerColor));
        listView.setChildDivider(style.c_divider_adjustMargins
                ? new InsetDrawable(child, style.c_divider_adjustMarginsLeft, style.c_divider_adjustMarginsTop,
                style.c_divider_adjustMarginsRight, style.c_divider_adjustMarginsBottom) : child);
        footerView.setText(style.lm_footer_text);
        footerView.setTextColor(Color.parseColor(style.lm_footer_textColor));
        footerView.setTextSize(TypedValue.COMPLEX_UNIT_SP, style.lm_footer_textSize);
        footerView.setTypeface(style.lm_footer_textStyle);
        if (style.lm_footer_text_adjustMargins) {
            LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
            lp.setMargins(style.lm_footer_text_adjustMarginsLeft, style.lm_footer_text_adjustMarginsTop,
                    style.lm_footer_text_adjustMarginsRight, style.lm_footer_text_adjustMarginsBottom);
            footerView.setLayoutParams(lp);
        }
    }

    public void addHeaderView(View view, boolean canClickable) {
        listView.addHeaderView(view, null, canClickable);
    }

    public CallbackBuilder callbackBuilder() {
        return new CallbackBuilder();
    }

    // ---- data ----

    private void setComments(List<? extends CommentEnable> list, boolean append) {
        if (!append) {
            comments.clear();
            replies.clear();
            loadingGroup = -1;
        }
        if (list != null) {
            for (CommentEnable comment : list) {
                comments.add(comment);
                replies.add(repliesOf(comment));
            }
        }
    }

    private static List<ReplyEnable> repliesOf(CommentEnable comment) {
        List<ReplyEnable> list = (List<ReplyEnable>) comment.getReplies();
        return list != null ? list : new ArrayList<ReplyEnable>();
    }

    private void showPage(AbstractCommentModel model) {
        footerView.setVisibility(!comments.isEmpty() && model != null && model.currentPage >= model.totalPages ? VISIBLE : GONE);
        adapter.notifyDataSetChanged();
        for (int i = 0; i < comments.size(); i++) {
            listView.expandGroup(i);
        }
    }

    /** Shows the first page of comments in place of all others. */
    public void refreshComplete(AbstractCommentModel model) {
        setComments(model == null ? null : model.getComments(), false);
        showPage(model);
    }

    /** Keeps what is shown; a message, if asked for, is left to the app. */
    public void refreshFailed(String msg, boolean isShowMessage) {
        showPage(null);
    }

    /** Appends the next page of comments. */
    public void loadMoreComplete(AbstractCommentModel model) {
        setComments(model == null ? null : model.getComments(), true);
        showPage(model);
    }

    /** A new comment goes to the top of the list. */
    public void addComment(CommentEnable comment) {
        comments.add(0, comment);
        replies.add(0, repliesOf(comment));
        if (loadingGroup >= 0) {
            loadingGroup++;
        }
        adapter.notifyDataSetChanged();
        listView.expandGroup(0);
    }

    /** A new reply goes to the end of the replies of the comment at groupPosition. */
    public void addReply(ReplyEnable reply, int groupPosition) {
        replies.get(groupPosition).add(reply);
        adapter.notifyDataSetChanged();
        listView.expandGroup(groupPosition);
    }

    public void removeComment(int groupPosition) {
        comments.remove(groupPosition);
        replies.remove(groupPosition);
        if (loadingGroup == groupPosition) {
            loadingGroup = -1;
        } else if (loadingGroup > groupPosition) {
            loadingGroup--;
        }
        adapter.notifyDataSetChanged();
    }

    private void loadMoreReplies(int groupPosition) {
        CommentEnable comment = comments.get(groupPosition);
        List<ReplyEnable> list = replies.get(groupPosition);
        if (loadingGroup >= 0 || comment.nextPage <= 0 || list.isEmpty()) {
            return;
        }
        loadingGroup = groupPosition;
        adapter.notifyDataSetChanged();
        if (replyLoadMoreCallback != null) {
            replyLoadMoreCallback.loading(list.get(list.size() - 1), comment.nextPage);
        }
    }

    /**
     * The replies asked for by the last "more replies" tap arrive as the one comment of the model:
     * the first page (isRefresh) replaces the comment's replies, a later page extends them, and the
     * comment takes the page's paging.
     */
    public void loadMoreReplyComplete(AbstractCommentModel model, boolean isRefresh) {
        int group = loadingGroup;
        loadingGroup = -1;
        List<CommentEnable> pages = model == null ? null : model.getComments();
        if (group >= 0 && pages != null && !pages.isEmpty()) {
            CommentEnable page = pages.get(0);
            CommentEnable comment = comments.get(group);
            List<ReplyEnable> list = replies.get(group);
            if (isRefresh) {
                list.clear();
            }
            if (page.getReplies() != null) {
                list.addAll(page.getReplies());
            }
            comment.currentPage = page.currentPage;
            comment.totalPages = page.totalPages;
            comment.nextPage = page.nextPage;
        }
        adapter.notifyDataSetChanged();
        if (replyLoadMoreCallback != null) {
            replyLoadMoreCallback.complete();
        }
    }

    public void loadMoreReplyFailed(String msg, boolean isShowMessage) {
        loadingGroup = -1;
        adapter.notifyDataSetChanged();
        if (replyLoadMoreCallback != null) {
            replyLoadMoreCallback.failure(isShowMessage ? msg : null);
        }
    }

    // ---- rows ----

    private View buildLoadMoreRow(int groupPosition, View convertView) {
        LinearLayout row = convertView instanceof LinearLayout && convertView.getTag() == CommentView.class
                ? (LinearLayout) convertView : null;
        if (row == null) {
            row = new LinearLayout(getContext());
            row.setTag(CommentView.class);
            row.setGravity(Gravity.CENTER_VERTICAL);
            ProgressBar progressBar = new ProgressBar(getContext());
            row.addView(progressBar, new LinearLayout.LayoutParams(style.lmv_loading_progressBarSize, style.lmv_loading_progressBarSize));
            row.addView(new TextView(getContext()));
        }
        if (style.lmv_adjustMargins) {
            row.setPadding(style.lmv_adjustMarginsLeft, style.lmv_adjustMarginsTop, style.lmv_adjustMarginsRight, style.lmv_adjustMarginsBottom);
        }
        boolean loading = loadingGroup == groupPosition;
        ProgressBar progressBar = (ProgressBar) row.getChildAt(0);
        progressBar.setVisibility(loading ? VISIBLE : GONE);
        progressBar.setIndeterminateTintList(ColorStateList.valueOf(Color.parseColor(style.lmv_loading_progressBarColor)));
        TextView text = (TextView) row.getChildAt(1);
        text.setText(loading ? style.lmv_loading_showText : style.lmv_showText);
        text.setTextColor(Color.parseColor(loading ? style.lmv_loading_textColor : style.lmv_textColor));
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, loading ? style.lmv_loading_textSize : style.lmv_textSize);
        text.setTypeface(loading ? style.lmv_loading_textStyle : style.lmv_textStyle);
        return row;
    }

    private class CommentAdapter extends BaseExpandableListAdapter {

        @Override
        public int getGroupCount() {
            return comments.size();
        }

        @Override
        public int getChildrenCount(int groupPosition) {
            List<ReplyEnable> list = replies.get(groupPosition);
            boolean more = comments.get(groupPosition).nextPage > 0 && !list.isEmpty();
            return list.size() + (more ? 1 : 0);
        }

        @Override
        public Object getGroup(int groupPosition) {
            return comments.get(groupPosition);
        }

        @Override
        public Object getChild(int groupPosition, int childPosition) {
            List<ReplyEnable> list = replies.get(groupPosition);
            return childPosition < list.size() ? list.get(childPosition) : null;
        }

        @Override
        public long getGroupId(int groupPosition) {
            return groupPosition;
        }

        @Override
        public long getChildId(int groupPosition, int childPosition) {
            return childPosition;
        }

        @Override
        public boolean hasStableIds() {
            return false;
        }

        @Override
        public int getChildTypeCount() {
            return 2;
        }

        @Override
        public int getChildType(int groupPosition, int childPosition) {
            return childPosition < replies.get(groupPosition).size() ? 0 : 1;
        }

        @Override
        public View getGroupView(int groupPosition, boolean isExpanded, View convertView, ViewGroup parent) {
            if (commentItemCallback == null) {
                return convertView != null ? convertView : new View(parent.getContext());
            }
            return commentItemCallback.buildCommentItem(groupPosition, comments.get(groupPosition),
                    LayoutInflater.from(parent.getContext()), convertView, parent);
        }

        @Override
        public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View convertView, ViewGroup parent) {
            List<ReplyEnable> list = replies.get(groupPosition);
            if (childPosition >= list.size()) {
                return buildLoadMoreRow(groupPosition, convertView);
            }
            if (replyItemCallback == null) {
                return convertView != null ? convertView : new View(parent.getContext());
            }
            return replyItemCallback.buildReplyItem(groupPosition, childPosition, childPosition == list.size() - 1,
                    list.get(childPosition), LayoutInflater.from(parent.getContext()), convertView, parent);
        }

        @Override
        public boolean isChildSelectable(int groupPosition, int childPosition) {
            return true;
        }
    }

    /** Collects the row builders and callbacks; buildCallback() puts them in use. */
    public class CallbackBuilder {

        private CustomCommentItemCallback commentItem;
        private CustomReplyItemCallback replyItem;
        private OnReplyLoadMoreCallback replyLoadMore;
        private OnItemClickCallback itemClick;

        public CallbackBuilder customCommentItem(CustomCommentItemCallback<? extends CommentEnable> callback) {
            commentItem = callback;
            return this;
        }

        public CallbackBuilder customReplyItem(CustomReplyItemCallback<? extends ReplyEnable> callback) {
            replyItem = callback;
            return this;
        }

        public CallbackBuilder setOnReplyLoadMoreCallback(OnReplyLoadMoreCallback<? extends ReplyEnable> callback) {
            replyLoadMore = callback;
            return this;
        }

        public CallbackBuilder setOnItemClickCallback(OnItemClickCallback<? extends CommentEnable, ? extends ReplyEnable> callback) {
            itemClick = callback;
            return this;
        }

        /**
         * This stub's builder puts in use only these four callbacks; the library's builder also
         * takes pull-refresh, comment load-more and scroll callbacks, which have no setters here.
         */
        public void buildCallback() {
            commentItemCallback = commentItem;
            replyItemCallback = replyItem;
            replyLoadMoreCallback = replyLoadMore;
            itemClickCallback = itemClick;
            adapter.notifyDataSetChanged();
        }
    }
}

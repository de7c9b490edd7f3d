// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.conversation): the signed-in user's
// conversations as a plain list: title, last message and unread count per row.
package com.tencent.qcloud.tim.uikit.modules.conversation;

import android.content.Context;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.List;

public class ConversationListLayout extends RecyclerView {
    private final List<ConversationInfo> mData = new ArrayList<>();
    private OnItemClickListener mOnItemClickListener;

    public ConversationListLayout(Context context) {
        this(context, null);
    }

    public ConversationListLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        // Each row is built in code with only a title, the last message's extra as text, and a red
        // unread count that is hidden at zero. TUIKit's own rows come from layout files and also
        // show an avatar and a time.
        setAdapter(new Adapter<ViewHolder>() {
            @Override
            public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                LinearLayout row = new LinearLayout(parent.getContext());
                row.setOrientation(LinearLayout.HORIZONTAL);
                int pad = (int) (12 * getResources().getDisplayMetrics().density);
                row.setPadding(pad, pad, pad, pad);
                row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
                LinearLayout texts = new LinearLayout(parent.getContext());
                texts.setOrientation(LinearLayout.VERTICAL);
                TextView title = new TextView(parent.getContext());
                title.setTextColor(0xff333333);
                TextView last = new TextView(parent.getContext());
                last.setTextColor(0xff999999);
                TextView unread = new TextView(parent.getContext());
                unread.setTextColor(0xffffffff);
                unread.setBackgroundColor(0xfff44336);
                texts.addView(title);
                texts.addView(last);
                row.addView(texts, new LinearLayout.LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
                row.addView(unread);
                return new ViewHolder(row) {
                };
            }

            @Override
            public void onBindViewHolder(final ViewHolder holder, int position) {
                final ConversationInfo info = mData.get(position);
                LinearLayout row = (LinearLayout) holder.itemView;
                LinearLayout texts = (LinearLayout) row.getChildAt(0);
                ((TextView) texts.getChildAt(0)).setText(info.getTitle());
                ((TextView) texts.getChildAt(1)).setText(info.getLastMessage() == null ? "" : String.valueOf(info.getLastMessage().getExtra()));
                TextView unread = (TextView) row.getChildAt(1);
                unread.setText(String.valueOf(info.getUnRead()));
                unread.setVisibility(info.getUnRead() > 0 ? View.VISIBLE : View.GONE);
                row.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (mOnItemClickListener != null) {
                            mOnItemClickListener.onItemClick(v, holder.getAdapterPosition(), info);
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return mData.size();
            }
        });
    }

    public List<ConversationInfo> getDataSource() {
        return mData;
    }

    /**
     * The list is replaced as a whole and every row is redrawn. TUIKit instead fills this layout
     * through its adapter and a data provider.
     */
    public void setDataSource(List<ConversationInfo> data) {
        mData.clear();
        mData.addAll(data);
        getAdapter().notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public interface OnItemClickListener {
        void onItemClick(View view, int position, ConversationInfo conversationInfo);
    }
}

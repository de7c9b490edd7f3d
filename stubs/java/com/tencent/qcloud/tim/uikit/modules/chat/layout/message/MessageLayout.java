// Stand-in for TUIKit (com.tencent.qcloud.tim.uikit.modules.chat.layout.message): the list of a chat's
// messages, a plain RecyclerView. Position 0 is the list's header row, so message i sits at i + 1, as
// the listeners receive it. Text messages show in the set bubbles and colours; custom messages are
// drawn by the set IOnCustomMessageDrawListener.
package com.tencent.qcloud.tim.uikit.modules.chat.layout.message;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.ICustomMessageViewGroup;
import com.tencent.qcloud.tim.uikit.modules.chat.layout.message.holder.IOnCustomMessageDrawListener;
import com.tencent.qcloud.tim.uikit.modules.conversation.ConversationManagerKit;
import com.tencent.qcloud.tim.uikit.modules.message.MessageInfo;

import java.util.ArrayList;
import java.util.List;

public class MessageLayout extends RecyclerView {
    private final List<MessageInfo> mData = new ArrayList<>();
    private final Adapter mAdapter = new Adapter();
    private OnItemClickListener mOnItemClickListener;
    private IOnCustomMessageDrawListener mOnCustomMessageDrawListener;
    private Drawable mLeftBubble;
    private Drawable mRightBubble;
    private int mAvatarRadius;
    private int[] mAvatarSize = {40, 40};
    private int mFontSize = 15;
    private int mLeftFontColor = 0xff333333;
    private int mRightFontColor = 0xff333333;

    public MessageLayout(Context context) {
        this(context, null);
    }

    public MessageLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        setLayoutManager(new LinearLayoutManager(context));
        setAdapter(mAdapter);
    }

    /** The messages shown, oldest first. */
    public List<MessageInfo> getDataSource() {
        return mData;
    }

    public void setDataSource(List<MessageInfo> data) {
        mData.clear();
        mData.addAll(data);
        mAdapter.notifyDataSetChanged();
        scrollToEnd();
    }

    public void addMessage(MessageInfo info) {
        mData.add(info);
        mAdapter.notifyDataSetChanged();
        scrollToEnd();
    }

    public void scrollToEnd() {
        scrollToPosition(mAdapter.getItemCount() - 1);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mOnItemClickListener = listener;
    }

    public void setOnCustomMessageDrawListener(IOnCustomMessageDrawListener listener) {
        mOnCustomMessageDrawListener = listener;
        mAdapter.notifyDataSetChanged();
    }

    public void setAvatarRadius(int radius) {
        // The radius is only stored and never applied when rows are drawn, unlike TUIKit, which
        // rounds the avatars with it.
        mAvatarRadius = radius;
    }

    public int getAvatarRadius() {
        return mAvatarRadius;
    }

    public void setAvatarSize(int[] size) {
        mAvatarSize = size;
    }

    public void setLeftBubble(Drawable bubble) {
        mLeftBubble = bubble;
    }

    public void setRightBubble(Drawable bubble) {
        mRightBubble = bubble;
    }

    public void setChatContextFontSize(int size) {
        mFontSize = size;
    }

    public void setLeftChatContentFontColor(int color) {
        mLeftFontColor = color;
    }

    public void setRightChatContentFontColor(int color) {
        mRightFontColor = color;
    }

    /** A menu for the message at index of the data source: copy its text or delete it. */
    public void showItemPopMenu(final int index, final MessageInfo info, View view) {
        PopupMenu menu = new PopupMenu(getContext(), view);
        menu.getMenu().add(0, 1, 0, "复制");
        menu.getMenu().add(0, 2, 1, "删除");
        menu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                if (item.getItemId() == 1) {
                    ClipboardManager cm = (ClipboardManager) getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                    cm.setPrimaryClip(ClipData.newPlainText("message", String.valueOf(info.getExtra())));
                } else if (index >= 0 && index < mData.size()) {
                    ConversationManagerKit.getInstance().removeMessage(mData.remove(index));
                    mAdapter.notifyDataSetChanged();
                }
                return true;
            }
        });
        menu.show();
    }

    private int dp(int v) {
        return (int) (v * getResources().getDisplayMetrics().density);
    }

    private static Drawable copy(Drawable d) {
        if (d == null || d.getConstantState() == null) {
            return d;
        }
        return d.getConstantState().newDrawable().mutate();
    }

    public interface OnItemClickListener {
        void onMessageLongClick(View view, int position, MessageInfo messageInfo);

        void onUserIconClick(View view, int position, MessageInfo messageInfo);
    }

    private static class Holder extends ViewHolder implements ICustomMessageViewGroup {
        final LinearLayout row;
        final ImageView avatar;
        final FrameLayout content;

        Holder(LinearLayout row, ImageView avatar, FrameLayout content) {
            super(row);
            this.row = row;
            this.avatar = avatar;
            this.content = content;
        }

        @Override
        public void addMessageContentView(View view) {
            if (view.getParent() instanceof ViewGroup) {
                ((ViewGroup) view.getParent()).removeView(view);
            }
            content.addView(view);
        }
    }

    private class Adapter extends RecyclerView.Adapter<ViewHolder> {
        @Override
        public int getItemCount() {
            return mData.size() + 1;
        }

        @Override
        public int getItemViewType(int position) {
            return position == 0 ? 0 : 1;
        }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            if (viewType == 0) {
                View header = new View(parent.getContext());
                header.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, dp(8)));
                return new ViewHolder(header) {
                };
            }
            LinearLayout row = new LinearLayout(parent.getContext());
            row.setLayoutParams(new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
            row.setPadding(dp(10), dp(6), dp(10), dp(6));
            ImageView avatar = new ImageView(parent.getContext());
            FrameLayout content = new FrameLayout(parent.getContext());
            content.setPadding(dp(10), dp(8), dp(10), dp(8));
            return new Holder(row, avatar, content);
        }

        @Override
        public void onBindViewHolder(ViewHolder vh, int position) {
            if (!(vh instanceof Holder)) {
                return;
            }
            final Holder holder = (Holder) vh;
            final MessageInfo info = mData.get(position - 1);
            boolean self = info.isSelf();
            holder.row.removeAllViews();
            holder.content.removeAllViews();
            holder.row.setGravity(self ? Gravity.END : Gravity.START);
            // The avatar in this stub is a plain colour square, blue for the user's own messages
            // and grey for others, unlike TUIKit, which shows the sender's picture.
            holder.avatar.setImageDrawable(new ColorDrawable(self ? 0xff2f7cf6 : 0xff9e9e9e));
            LinearLayout.LayoutParams avatarLp = new LinearLayout.LayoutParams(dp(mAvatarSize[0]), dp(mAvatarSize[1]));
            LinearLayout.LayoutParams contentLp = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            contentLp.setMargins(dp(8), 0, dp(8), 0);
            holder.content.setBackground(copy(self ? mRightBubble : mLeftBubble));
            if (info.getElement() instanceof TIMCustomElem && mOnCustomMessageDrawListener != null) {
                mOnCustomMessageDrawListener.onDraw(holder, info);
            }
            if (holder.content.getChildCount() == 0) {
                TextView text = new TextView(getContext());
                text.setTextSize(TypedValue.COMPLEX_UNIT_SP, mFontSize);
                text.setTextColor(self ? mRightFontColor : mLeftFontColor);
                text.setText(String.valueOf(info.getExtra()));
                holder.content.addView(text);
            }
            if (self) {
                holder.row.addView(holder.content, contentLp);
                holder.row.addView(holder.avatar, avatarLp);
            } else {
                holder.row.addView(holder.avatar, avatarLp);
                holder.row.addView(holder.content, contentLp);
            }
            final int pos = holder.getAdapterPosition();
            holder.avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onUserIconClick(v, pos, info);
                    }
                }
            });
            holder.content.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    if (mOnItemClickListener != null) {
                        mOnItemClickListener.onMessageLongClick(v, pos, info);
                    }
                    return true;
                }
            });
        }
    }
}

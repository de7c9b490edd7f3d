/*
 * Holds a vertical RecyclerView inside a SmartRefreshLayout and snaps it one page at a time. When
 * scrolling settles, the first fully visible position is reported through the page callback, but
 * only if it differs from the last one reported; moveTo forces a report for a given page.
 * Pull-to-refresh and load-more gestures go to OnRefreshDataListener, and the host must call the
 * matching finish method to end each indicator.
 */
package com.gallavio.tandian_home.sdks.aliyunplayer.videolist;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.PagerSnapHelper;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;
import android.widget.FrameLayout;

import com.scwang.smartrefresh.layout.SmartRefreshLayout;

/**
 * 竖向整页翻动的视频列表，带下拉刷新和上拉加载
 */
public class AlivcVideoListView extends FrameLayout {

    public interface OnRefreshDataListener {
        void onRefresh();

        void onLoadMore();
    }

    private final SmartRefreshLayout refreshLayout;
    private final RecyclerView recyclerView;
    private final LinearLayoutManager layoutManager;
    private OnRefreshDataListener onRefreshDataListener;
    private com.gallavio.tandian_home.sdks.OnClickListener<Integer> onPageSelectedListener;
    /**
     * Last page reported, or -1 for none. moveTo resets it so the same page can be reported again.
     */
    private int currentPosition = -1;

    public AlivcVideoListView(@NonNull Context context) {
        this(context, null);
    }

    public AlivcVideoListView(@NonNull Context context, AttributeSet attrs) {
        super(context, attrs);
        refreshLayout = new SmartRefreshLayout(context);
        recyclerView = new RecyclerView(context);
        layoutManager = new LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false);
        recyclerView.setLayoutManager(layoutManager);
        // PagerSnapHelper settles each fling on a single item, which gives the paging behaviour.
        new PagerSnapHelper().attachToRecyclerView(recyclerView);
        refreshLayout.addView(recyclerView, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(refreshLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        refreshLayout.setOnRefreshListener(layout -> {
            if (onRefreshDataListener != null) onRefreshDataListener.onRefresh();
        });
        refreshLayout.setOnLoadMoreListener(layout -> {
            if (onRefreshDataListener != null) onRefreshDataListener.onLoadMore();
        });
        recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView rv, int newState) {
                if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                    // This returns NO_POSITION, which is -1, when no item is fully visible, and
                    // selectPosition ignores that value.
                    selectPosition(layoutManager.findFirstCompletelyVisibleItemPosition());
                }
            }
        });
    }

    public void setAdapter(RecyclerView.Adapter adapter) {
        recyclerView.setAdapter(adapter);
    }

    public void setOnRefreshDataListener(OnRefreshDataListener onRefreshDataListener) {
        this.onRefreshDataListener = onRefreshDataListener;
    }

    public void setOnPageSelectedListener(com.gallavio.tandian_home.sdks.OnClickListener<Integer> onPageSelectedListener) {
        this.onPageSelectedListener = onPageSelectedListener;
    }

    private void selectPosition(int position) {
        // Negative positions and repeats are dropped, so listeners hear each page change once.
        if (position < 0 || position == currentPosition) return;
        currentPosition = position;
        if (onPageSelectedListener != null) onPageSelectedListener.onClick(position);
    }

    /**
     * 跳到指定页并选中它
     */
    public void moveTo(int position) {
        // Clearing the last page first means a move to the page already shown still fires the
        // callback. A refreshed list relies on this to restart playback at the same index.
        currentPosition = -1;
        recyclerView.scrollToPosition(position);
        // The selection is posted, so it runs after this call returns instead of waiting for a
        // scroll to settle.
        post(() -> selectPosition(position));
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    public RecyclerView.ViewHolder findHolder(int position) {
        // Returns null when that position is not currently laid out.
        return recyclerView.findViewHolderForAdapterPosition(position);
    }

    public void enableRefresh(boolean enable) {
        refreshLayout.setEnableRefresh(enable);
    }

    public void enableLoadMore(boolean enable) {
        refreshLayout.setEnableLoadMore(enable);
    }

    public void finishRefresh() {
        refreshLayout.finishRefresh();
    }

    public void finishLoadMore() {
        refreshLayout.finishLoadMore();
    }

    public void finishLoadMoreWithNoMoreData() {
        refreshLayout.finishLoadMoreWithNoMoreData();
    }
}

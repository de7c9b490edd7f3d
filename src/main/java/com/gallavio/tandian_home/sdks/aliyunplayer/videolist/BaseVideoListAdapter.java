/*
 * Binds each page of a paged video list to its item: it shows the item's first frame as the cover
 * and sets the page's play seek bar back to zero. Subclasses supply the holder type, which must
 * expose the cover, the container and the seek bar. The page count is the size of the list, which
 * callers change through getDataList.
 */
package com.gallavio.tandian_home.sdks.aliyunplayer.videolist;

import android.content.Context;
import android.support.annotation.NonNull;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.gallavio.tandian_home.sdks.PlaySeekBar;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.video.BaseVideoSourceModel;

/**
 * 翻页视频列表的基类适配器：持有数据，绑定封面(首帧)并重置进度条
 */
public abstract class BaseVideoListAdapter<VH extends BaseVideoListAdapter.BaseHolder, T extends BaseVideoSourceModel> extends RecyclerView.Adapter<VH> {
    protected Context context;
    protected List<T> list = new ArrayList<>();

    public BaseVideoListAdapter(Context context) {
        this.context = context;
    }

    public List<T> getDataList() {
        return list;
    }

    @Override
    public void onBindViewHolder(@NonNull VH holder, int position) {
        // getItemCount returns the list size, so position is always below the size and the modulo
        // leaves it unchanged. For example, position 2 of 5 items gives 2.
        T item = list.get(position % list.size());
        // A reused holder can arrive with any cover state, so each bind makes the cover visible
        // again before loading the new frame.
        holder.getCoverView().setVisibility(View.VISIBLE);
        Glide.with(context).load(item.getFirstFrame()).into(holder.getCoverView());
        // The progress is set back to 0 so a recycled page does not show the previous video's
        // progress.
        holder.getPlaySeekBar().setProgressAndInvalidate(0);
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    public abstract static class BaseHolder extends RecyclerView.ViewHolder {
        public BaseHolder(@NonNull View itemView) {
            super(itemView);
        }

        public abstract ImageView getCoverView();

        public abstract ViewGroup getContainerView();

        public abstract PlaySeekBar getPlaySeekBar();
    }
}

/*
 * Binds each MediaFile to a grid cell: a thumbnail through the configured ImageLoader, a check
 * mark from SelectionManager by path, and a duration label for videos. Clicks report the cell's
 * position to the OnItemClickListener, which owns the selection logic.
 */
package com.lcw.library.imagepicker.adapter;

import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.lcw.library.imagepicker.R;
import com.lcw.library.imagepicker.manager.ConfigManager;
import com.lcw.library.imagepicker.manager.SelectionManager;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;

/**
 * 选择页的缩略图网格: 选中的格子显示勾, 视频显示时长.
 */
public class ImagePickerAdapter extends RecyclerView.Adapter<ImagePickerAdapter.Holder> {
    private final List<MediaFile> mediaFiles;
    private final OnItemClickListener listener;

    public ImagePickerAdapter(List<MediaFile> mediaFiles, OnItemClickListener listener) {
        this.mediaFiles = mediaFiles;
        this.listener = listener;
    }

    @Override
    public Holder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_recyclerview_image, parent, false));
    }

    @Override
    public void onBindViewHolder(Holder holder, int position) {
        MediaFile file = mediaFiles.get(position);
        // getImageLoader throws when no loader is set; the cell then keeps whatever image it had.
        try {
            ConfigManager.getInstance().getImageLoader().loadImage(holder.image, file.getPath());
        } catch (IllegalStateException ignored) {
            // 没有设置图片加载器
        }
        // Selection is looked up in SelectionManager by path, not read from the MediaFile's own
        // flag.
        holder.check.setSelected(SelectionManager.getInstance().isImageSelect(file.getPath()));
        // Only a positive duration counts as video; zero or negative shows no label.
        boolean video = file.getDuration() > 0;
        holder.duration.setVisibility(video ? View.VISIBLE : View.GONE);
        // Minutes and seconds come from milliseconds, e.g. 125000 gives 2 and 5, so "02:05";
        // minutes are not wrapped at 60.
        holder.duration.setText(video ? String.format("%02d:%02d", file.getDuration() / 60000, file.getDuration() / 1000 % 60) : "");
        // The position is read at click time rather than captured at bind, so it follows later
        // moves; it can be RecyclerView.NO_POSITION once the item is gone.
        holder.itemView.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return mediaFiles.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final ImageView image;
        final ImageView check;
        final TextView duration;

        Holder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.iv_item_image);
            check = itemView.findViewById(R.id.iv_item_check);
            duration = itemView.findViewById(R.id.tv_item_videoDuration);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(int position);
    }
}

/*
 * RecyclerView adapter that shows a list of AddPhoto entries as square image tiles, followed by
 * one add tile while the list is below maxCount. Item count and view type are both derived from
 * the list size on every call, so the add tile appears and disappears without being stored. Clicks
 * on an image, its delete button or the add tile go to one PicClickListener together with the
 * adapter position. startEmptyAnimator animates the add tile when it is the only tile and hands
 * each frame to an EmptyAnimatorListener, which decides what to draw.
 */
package me.jessyan.armscomponent.commonres.view.dragView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jess.arms.utils.DeviceUtils;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonsdk.entity.addphoto.AddPhoto;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Distinct view type ids for image tiles and the add tile.
     */
    public static final int TYPE_IMAGE = 0x0FF001;
    public static final int TYPE_IMAGE_ADD = 0x0FF002;
    private ArrayList<AddPhoto> mList;
    private PicClickListener mImageClickListener;
    private LayoutInflater mInflater;
    private Context mContext;
    private int mItemHeight;
    private int mItemWidth;
    /**
     * Default limit, which setMaxLength can replace.
     */
    private static final int MAX_COUNT = 6;  //最大图片数
    private int maxCount = MAX_COUNT;
    /**
     * Defaults to false, so delete buttons stay hidden until setEditModel(true) is called.
     */
    private boolean isEditModel;
    private EmptyAnimatorListener mEmptyAnimatorListener;
    /**
     * One animator is reused for every empty-tile animation, and its listeners are cleared before
     * each start.
     */
    private ValueAnimator emptyAnimator;

    /**
     * The single size argument is used for both width and height.
     */
    public ImageAdapter(Context context, int height) {
        mList = new ArrayList<>();
        mContext = context;
        mItemHeight = height;
        mItemWidth = height;
        mInflater = LayoutInflater.from(mContext);
        emptyAnimator = new ValueAnimator();
    }

    public void setEditModel(boolean isEditModel) {
        this.isEditModel = isEditModel;
        notifyDataSetChanged();
    }

    public void setMaxLength(int maxLenght) {
        // Nothing is refreshed here. The new limit applies to the next count and type queries.
        this.maxCount = maxLenght;
    }

    public void setList(ArrayList<AddPhoto> list) {
        // Keeps the caller's list itself, not a copy, so later changes the caller makes show after
        // a notify.
        mList = list;
        notifyDataSetChanged();
    }

    public void removeItem(int pos) {
        if (mList == null) {
            return;
        }
        if (pos < 0 || pos >= mList.size()) {
            return;
        }
        mList.remove(pos);
        notifyItemRemoved(pos);
    }

    public void removeItemFromDrag(int pos) {
        if (mList == null) {
            return;
        }
        if (pos < 0 || pos >= mList.size()) {
            return;
        }
        mList.remove(pos);
        notifyItemRemoved(pos);
        // Rebinds the shifted tiles with a payload, so onBindViewHolder with payloads only resets
        // visibility instead of reloading images.
        notifyItemRangeChanged(pos, getItemCount() - pos, "payload");
    }


    public void addItem(AddPhoto path) {
        if (mList == null) {
            return;
        }
        mList.add(path);
        notifyDataSetChanged();
    }


    @Override
    public int getItemViewType(int position) {
        if (mList == null) {
            // A null list shows only the add tile.
            return TYPE_IMAGE_ADD;
        }
        int dataSize = mList.size();
        // At or over the limit there is no add tile. Below it, the add tile sits at position
        // dataSize, so 4 photos with limit 6 put it at position 4.
        if (dataSize >= maxCount) {
            return TYPE_IMAGE;
        }
        return position == dataSize ? TYPE_IMAGE_ADD : TYPE_IMAGE;
    }


    @Override
    public int getItemCount() {
        if (mList == null) {
            return 1;
        }
        int dataSize = mList.size();
        // Example with limit 6: 4 photos give 5 tiles, while 6 or 8 photos give 6, so entries
        // beyond the limit are not shown.
        return dataSize >= maxCount ? maxCount : dataSize + 1;
    }

    public ArrayList<AddPhoto> getList() {
        return mList;
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder = null;
        if (viewType == TYPE_IMAGE) {
            View view = mInflater.inflate(R.layout.public_layout_image_item, parent, false);
            holder = new PicViewHolder(view);
        } else if (viewType == TYPE_IMAGE_ADD) {
            View view = mInflater.inflate(R.layout.public_layout_image_add, parent, false);
            holder = new PicAddViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position, List<Object> payloads) {
        // An empty payload list means a full bind. A payload bind of an image tile only makes it
        // visible again and keeps its loaded image.
        if (payloads.isEmpty()) {
            onBindViewHolder(holder, position);
        } else {
            int viewType = holder.getItemViewType();
            if (viewType == TYPE_IMAGE) {
                PicViewHolder viewHolder = (PicViewHolder) holder;
                viewHolder.itemView.setVisibility(View.VISIBLE);
            } else if (viewType == TYPE_IMAGE_ADD) {
                onBindViewHolder(holder, position);
            }
        }
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int viewType = holder.getItemViewType();
        if (viewType == TYPE_IMAGE) {
            // Image tiles always come before the add tile, so the position indexes mList directly.
            AddPhoto photo = mList.get(position);
            PicViewHolder viewHolder = (PicViewHolder) holder;
            // The layout params are resized on every bind so reused views keep the square cell
            // size.
            viewHolder.itemView.getLayoutParams().height = mItemHeight;
            viewHolder.itemView.getLayoutParams().width = mItemWidth;
            viewHolder.itemView.setVisibility(View.VISIBLE);
            if (photo.isNetPic()){
                ImageUtil.loadRoundImage(viewHolder.item_iv, photo.getImageUrl(),DeviceUtils.dp2px(mContext,4));
            }else {
                ImageUtil.loadLocalRoundImage(viewHolder.item_iv, photo.getImagePath(),DeviceUtils.dp2px(mContext,4));
            }

            // The delete button follows the edit flag on every bind.
            if (isEditModel) {
                viewHolder.delete.setVisibility(View.VISIBLE);
            } else {
                viewHolder.delete.setVisibility(View.GONE);
            }
        } else if (viewType == TYPE_IMAGE_ADD) {
            PicAddViewHolder viewHolder = (PicAddViewHolder) holder;
            viewHolder.itemView.getLayoutParams().height = mItemHeight;
            viewHolder.itemView.getLayoutParams().width = mItemWidth;
        }
    }

    class PicViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        private ImageView item_iv;
        private View delete;

        public PicViewHolder(View itemView) {
            super(itemView);
            item_iv = (ImageView) itemView.findViewById(R.id.item_iv);
            delete = itemView.findViewById(R.id.delete);
            delete.setOnClickListener(this);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            // The position can be RecyclerView.NO_POSITION if the item was just removed, and it is
            // passed on unchanged.
            int pos = getAdapterPosition();
            if (v == itemView) {
                if (mImageClickListener != null) {
                    mImageClickListener.onImageClick(v, pos);
                }
            } else if (v == delete) {
                if (mImageClickListener != null) {
                    mImageClickListener.onDeleteClick(v, pos);
                }
            }
        }
    }

    class PicAddViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {
        public PicAddViewHolder(View itemView) {
            super(itemView);
            itemView.setOnClickListener(this);
        }

        @Override
        public void onClick(View v) {
            if (mImageClickListener != null) {
                mImageClickListener.onAddClick(v);
            }
        }
    }


    public interface PicClickListener {
        void onImageClick(View view, int pos);

        void onAddClick(View view);

        void onDeleteClick(View view, int pos);
    }

    public void setImageClickListener(PicClickListener imageClickListener) {
        mImageClickListener = imageClickListener;
    }

    @Nullable
    private PicAddViewHolder getPicAddViewHolder(@NonNull RecyclerView recyclerView) {
        // The add tile, when present, is always the last tile.
        final int addPosition = getItemCount() - 1;
        final RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(addPosition);
        if (viewHolder == null) {
            return null;
        }
        if (viewHolder instanceof PicAddViewHolder) {
            return (PicAddViewHolder) viewHolder;
        } else {
            return null;
        }
    }

    public void startEmptyAnimator(@NonNull RecyclerView parent, long duration, float... values) {
        // Runs only when there is a single tile, and only if that tile is the add tile, which is
        // checked below. An animation that is already running is not restarted.
        if (getItemCount() != 1) {
            return;
        }
        if (emptyAnimator.isRunning()) {
            return;
        }
        final PicAddViewHolder viewHolderForAdapterPosition = getPicAddViewHolder(parent);
        if (viewHolderForAdapterPosition == null) {
            return;
        }
        // Drops listeners from earlier runs so frames go only to the current holder.
        emptyAnimator.removeAllUpdateListeners();
        emptyAnimator.setFloatValues(values);
        emptyAnimator.setDuration(duration);

        emptyAnimator.addUpdateListener(new EmptyAnimatorUpdateListener(viewHolderForAdapterPosition));
        emptyAnimator.start();
    }

    class EmptyAnimatorUpdateListener implements ValueAnimator.AnimatorUpdateListener {

        /**
         * Held weakly so this listener does not keep the holder reachable while the animator holds
         * the listener.
         */
        private WeakReference<PicAddViewHolder> reference;

        public EmptyAnimatorUpdateListener(PicAddViewHolder picAddViewHolder) {
            reference = new WeakReference<>(picAddViewHolder);
        }

        @Override
        public void onAnimationUpdate(ValueAnimator animation) {
            // Frames are skipped while no listener is set or once the holder is gone.
            if (mEmptyAnimatorListener == null) {
                return;
            }
            final ImageAdapter.PicAddViewHolder viewHolder = reference.get();
            if (viewHolder == null) {
                return;
            }
            mEmptyAnimatorListener.onAnimationUpdate(animation, viewHolder);
        }
    }

    public void setEmptyAnimatorListener(EmptyAnimatorListener emptyAnimatorListener) {
        this.mEmptyAnimatorListener = emptyAnimatorListener;
    }

    public interface EmptyAnimatorListener {
        void onAnimationUpdate(ValueAnimator animation, ImageAdapter.PicAddViewHolder holder);
    }


}

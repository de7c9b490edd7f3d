/*
 * Reorders photo cells by drag through ItemTouchHelper. getMovementFlags decides which cells may
 * move, and onMove swaps entries in the backing list and tells the adapter. onSelectedChanged and
 * clearView enlarge and fade the dragged cell and then restore it, around the optional
 * DragListener's start and finish calls. The list given to the constructor is used, or the
 * adapter's list when that is null.
 */
package me.jessyan.armscomponent.commonres.view.dragView;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;

import java.util.ArrayList;
import java.util.Collections;

import me.jessyan.armscomponent.commonsdk.entity.addphoto.AddPhoto;

/**
 * 长按拖动图片调整顺序 ("添加" 格不能拖, 也不能被换位); 拖动中的图片放大 scale 倍、透明度 alpha.
 */
public class ImageDragCallback extends ItemTouchHelper.Callback {
    private final ImageAdapter adapter;
    private final ArrayList<AddPhoto> images;
    /**
     * Both default to 1, so a drag shows no visual change until the setters are called.
     */
    private float scale = 1f;
    private float alpha = 1f;
    private DragListener dragListener;

    public ImageDragCallback(ImageAdapter adapter, ArrayList<AddPhoto> images) {
        this.adapter = adapter;
        this.images = images;
    }

    public void setScale(float scale) {
        this.scale = scale;
    }

    public void setAlpha(float alpha) {
        this.alpha = alpha;
    }

    public void setDragListener(DragListener dragListener) {
        this.dragListener = dragListener;
    }

    private ArrayList<AddPhoto> list() {
        return images != null ? images : adapter.getList();
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // Flags of 0 mean ItemTouchHelper never picks up the add cell.
        if (viewHolder.getItemViewType() == ImageAdapter.TYPE_IMAGE_ADD) {
            return 0;
        }
        // A grid allows moves in all four directions, and a linear list allows only up and down.
        // Swipe flags are 0, so onSwiped is never reached.
        int drag = recyclerView.getLayoutManager() instanceof GridLayoutManager
                ? ItemTouchHelper.UP | ItemTouchHelper.DOWN | ItemTouchHelper.LEFT | ItemTouchHelper.RIGHT
                : ItemTouchHelper.UP | ItemTouchHelper.DOWN;
        return makeMovementFlags(drag, 0);
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder from, RecyclerView.ViewHolder target) {
        // Refusing an add-cell target keeps that cell out of any photo's slot.
        if (target.getItemViewType() == ImageAdapter.TYPE_IMAGE_ADD || list() == null) {
            return false;
        }
        int a = from.getAdapterPosition();
        int b = target.getAdapterPosition();
        // The list is swapped before notifying, so the rebind reads the new order. For example,
        // dragging position 2 onto 1 swaps them and moves row 2 to 1.
        Collections.swap(list(), a, b);
        adapter.notifyItemMoved(a, b);
        return true;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        // ItemTouchHelper passes a null holder when the state returns to idle, hence the check.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && viewHolder != null) {
            viewHolder.itemView.setScaleX(scale);
            viewHolder.itemView.setScaleY(scale);
            viewHolder.itemView.setAlpha(alpha);
            if (dragListener != null) {
                dragListener.onDragStart();
            }
        }
        super.onSelectedChanged(viewHolder, actionState);
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // The view is recycled, so without this it would keep the drag scale and alpha.
        viewHolder.itemView.setScaleX(1f);
        viewHolder.itemView.setScaleY(1f);
        viewHolder.itemView.setAlpha(1f);
        if (dragListener != null) {
            dragListener.onDragFinish();
        }
    }

    public interface DragListener {
        void onDragStart();

        void onDragFinish();
    }
}

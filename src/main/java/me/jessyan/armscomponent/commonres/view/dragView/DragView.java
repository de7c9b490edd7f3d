/*
 * Shows picked images in a three-column RecyclerView grid through ImageAdapter. That adapter
 * supplies its own add tile, so the list handed over here never holds a placeholder. init sizes
 * the cells from the screen width, wires an ImageDragCallback and a white fade for the empty add
 * tile, and installs the adapter. setImageList converts MediaFile entries into AddPhoto entries
 * and passes the new list to the adapter, and the getters read that list back in several forms.
 * Drag reordering only starts after setIsDrag attaches an ItemTouchHelper, so call it once the
 * data is in place.
 */
package me.jessyan.armscomponent.commonres.view.dragView;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Color;
import android.support.v4.graphics.ColorUtils;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import android.text.TextUtils;
import android.util.AttributeSet;

import com.jess.arms.utils.DeviceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.addphoto.AddPhoto;
import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;

/**
 * description: 拖动图片库
 */
public class DragView extends RecyclerView {
    private Context mContext;
    private ImageAdapter adapter;
    private ImageDragCallback imageDragCallback;

    public DragView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public DragView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public DragView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();

    }

    private void init() {
        setLayoutManager(new GridLayoutManager(mContext, /*spanCount*/3, /*orientation*/GridLayoutManager.VERTICAL, /*reverseLayout*/false));
        // Left and top are 0, and the last two values are 6 dp each.
        addItemDecoration(new ImageItemDecoration(/*left*/0, /*top*/0,DeviceUtils.dp2px(mContext,6),DeviceUtils.dp2px(mContext,6)));



        // Subtracts 42 dp of margins and gaps from the screen width and splits the rest over three
        // columns. For a 1080 px screen where 42 dp is 126 px, this gives 954 / 3 = 318 px per
        // cell.
        int itemTotalWidth = DeviceUtils.getScreenWidthPixels(mContext)- DeviceUtils.dp2px(mContext,42);
        int itemWidth = itemTotalWidth/3;

        // The width is passed as the adapter's height argument, which the adapter uses for both
        // sides, so the cells are square.
        adapter = new ImageAdapter(mContext, itemWidth);
        imageDragCallback = new ImageDragCallback(adapter, null);
        imageDragCallback.setScale(1.2f);
        imageDragCallback.setAlpha(0.8f);
        adapter.setEmptyAnimatorListener(new ImageAdapter.EmptyAnimatorListener() {
            @Override public void onAnimationUpdate(ValueAnimator animation, ImageAdapter.PicAddViewHolder holder) {
                // The animated value times 255 becomes the alpha of white, so 0.5 gives alpha 127
                // after truncation. Values are expected to lie between 0 and 1.
                int color = ColorUtils.setAlphaComponent(Color.WHITE, (int) ((float) animation.getAnimatedValue() * 255));
                holder.itemView.setBackgroundColor(color);

            }
        });

        setAdapter(adapter);
    }



    /**
     * 图片点击回调
     *
     * @param clickListener
     */
    public void setImageClickListener(ImageAdapter.PicClickListener clickListener) {
        if (adapter != null) {
            adapter.setImageClickListener(clickListener);
        }

    }

    /**
     * 拖动listener
     *
     * @param dragListener
     */
    public void setDragListener(ImageDragCallback.DragListener dragListener) {
        if (imageDragCallback != null) {
            imageDragCallback.setDragListener(dragListener);
        }
    }


    /**
     * 初始化完数据后，需要调用此方法来否允许长按拖动
     */
    public void setIsDrag() {
        //自定义拖动监听
        ItemTouchHelper mItemTouchHelper = new ItemTouchHelper(imageDragCallback);
        //绑定监听到控件
        mItemTouchHelper.attachToRecyclerView(this);

    }

    /**
     * 设置图片集合
     *
     * @param list
     */
    public void setImageList(List<MediaFile> list) {
        ArrayList<AddPhoto> photoArrayList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            AddPhoto photo = new AddPhoto();
            MediaFile file = list.get(i);

            if (TextUtils.isEmpty(file.getEditPath())) {
                // A path containing "http" is treated as remote and stored as both URL and path,
                // so it also appears in the path-based getters below.
                if (!TextUtils.isEmpty(file.getPath()) && file.getPath().contains("http")){
                    photo.setImageUrl(file.getPath());
                    photo.setImagePath(file.getPath());
                }else {
                    photo.setImagePath(file.getPath());
                }
            } else {
                // An edited copy takes precedence over the original path.
                photo.setImagePath(file.getEditPath());

            }
            photo.setImageId(file.getId() + "");
            photoArrayList.add(photo);
        }

        // The new list replaces the adapter's reference, and the adapter shows the add tile itself
        // while the list is under its limit.
        if (adapter != null)
        adapter.setList(photoArrayList);
    }

    /**
     * 获取所有的数据（包括本地和网络）
     *
     * @return
     */
    public ArrayList<AddPhoto> getImageList() {
        if (adapter != null) {
            ArrayList<AddPhoto> list = new ArrayList<>(adapter.getList());
            // Works on a copy, scanning from the end and removing at most one entry that has
            // neither a path nor a URL.
            for (int j = list.size() - 1; j > -1; j--) {
                if (TextUtils.isEmpty(list.get(j).getImagePath()) && TextUtils.isEmpty(list.get(j).getImageUrl())) {
                    list.remove(j);
                    break;
                }
            }
            return list;
        }
        return null;
    }

    /**
     * 获取本地图片数据
     *
     * @return
     */
    public ArrayList<AddPhoto> getLocalImageList() {
        if (adapter != null) {
            ArrayList<AddPhoto> list = new ArrayList<>(adapter.getList());
            for (int j = list.size() - 1; j > -1; j--) {
                // Keeps entries with a path, which includes remote entries set from an http path.
                if (TextUtils.isEmpty(list.get(j).getImagePath())) {
                    list.remove(j);
                }
            }
            return list;
        }
        return null;
    }

    /**
     * 获取网络图片的数据
     *
     * @return
     */
    public ArrayList<AddPhoto> getNetImageList() {
        if (adapter != null) {
            ArrayList<AddPhoto> list = new ArrayList<>(adapter.getList());
            for (int j = list.size() - 1; j > -1; j--) {
                // Keeps only entries that have a URL.
                if (TextUtils.isEmpty(list.get(j).getImageUrl())) {
                    list.remove(j);
                }
            }
            return list;
        }
        return null;
    }

    /**
     * 获取本地图片生成的file集合
     *
     * @return
     */
    public List<File> getLocalImageFile() {
        if (adapter != null) {
            List<File> list = new ArrayList<>();
            // Creates one File per non-empty path, in display order. Remote entries produce a File
            // built from their URL string.
            for (int i = 0; i < adapter.getList().size(); i++) {
                if (!TextUtils.isEmpty(adapter.getList().get(i).getImagePath())) {
                    list.add(new File(adapter.getList().get(i).getImagePath()));
                }
            }
            return list;
        }
        return null;
    }


    /**
     * 获取展示在选择图片页面的String集合
     *
     * @return
     */
    public ArrayList<String> getImageListForGallery() {
        if (adapter != null) {
            // Reads the adapter's list without copying it.
            ArrayList<AddPhoto> list = adapter.getList();
            ArrayList<String> imagePaths = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                if (!TextUtils.isEmpty(list.get(i).getImagePath())) {
                    imagePaths.add(list.get(i).getImagePath());
                }
            }
            return imagePaths;
        }
        return null;
    }

    /**
     * 用于将对象转存成mediaFile，供选择文件使用
     *
     * @return
     */
    public ArrayList<MediaFile> getSelectedImageList() {
        // Returns an empty list instead of null when there is no adapter or no list.
        if (adapter == null || adapter.getList()==null){
            return new ArrayList<>();
        }
            ArrayList<AddPhoto> list = adapter.getList();
            ArrayList<MediaFile> selectedImageForGallery = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                AddPhoto addPhoto = list.get(i);
                if (!TextUtils.isEmpty(addPhoto.getImagePath())) {
                    MediaFile mediaFile = new MediaFile();
                    try {
                        // A missing or non-numeric id is ignored and leaves the default id.
                        mediaFile.setId(Integer.parseInt(addPhoto.getImageId()));
                    } catch (Exception e) {

                    }
                    mediaFile.setPath(addPhoto.getImagePath());
                    selectedImageForGallery.add(mediaFile);
                }
            }
            return selectedImageForGallery;


    }

    /**
     * 在指定位置添加图片
     *
     * @param index
     * @param photo
     */
    public void addItem(int index, AddPhoto photo) {
        // getItemCount includes the add tile, so appending is allowed. With 2 photos and limit 6
        // the count is 3, and index 2 inserts at the end; other indexes are ignored.
        if (index >= 0 && index < adapter.getItemCount()) {
            adapter.getList().add(index, photo);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * 删除指定的图片数据
     *
     * @param photo
     */
    public void deleteItem(AddPhoto photo) {
        // Removal goes by equals. No add tile needs restoring because the adapter derives it from
        // the list size.
        adapter.getList().remove(photo);
        adapter.notifyDataSetChanged();
    }


    /**
     * 设置编辑模式
     *
     * @param isEditModel true为编辑模式，false为回显模式
     */
    public void setEditModel(boolean isEditModel) {
        // The adapter refreshes itself to show or hide the delete buttons.
        if (adapter != null)
        adapter.setEditModel(isEditModel);
    }

    /**
     * 最大数量
     *
     * @param maxCount
     */
    public void setMaxLength(int maxCount) {
        // The adapter does not refresh for this change, so the new limit applies at the next
        // layout or notify.
        if (adapter != null)
        adapter.setMaxLength(maxCount);
    }

}

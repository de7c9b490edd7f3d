/*
 * Manages a three-column grid of photo tiles backed by a list of AddPhoto entries, where an entry
 * with neither a local path nor a URL serves as the trailing "add" placeholder. init builds the
 * adapter and seeds one placeholder. setImageList replaces the data and re-appends the placeholder
 * while below maxCount, and deleteItem restores it after a removal. The getters copy or scan the
 * adapter's list, split it into all, local-path and URL subsets, or convert it to File and
 * MediaFile forms for the picker. The adapter reads isEditModel and maxCount on every count and
 * bind, so changes to them only show after a refresh.
 */
package me.jessyan.armscomponent.commonres.view.addPhoto;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.jess.arms.utils.DeviceUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import me.jessyan.armscomponent.commonres.R;
import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.CustomGridView;
import me.jessyan.armscomponent.commonsdk.entity.addphoto.AddPhoto;
import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;

/**
 * 自定义图片添加和删除管理控件
 */
public class AddPhotosView extends CustomGridView {
    private Context mContext;
    private BaseXAdapter<AddPhoto> adapter;
    /**
     * Read by the adapter's getCount: true shows the trailing placeholder, false hides it.
     */
    private boolean isEditModel = true;
    /**
     * Upper bound on photos. setImageList and deleteItem add a placeholder only below it, and
     * getItemView hides the placeholder once the list grows past it.
     */
    private int maxCount = 3;
    private onDeleteListener deleteListener;

    public AddPhotosView(Context context) {
        super(context);
        this.mContext = context;
        init();
    }

    public AddPhotosView(Context context, AttributeSet attrs) {
        super(context, attrs);
        this.mContext = context;
        init();
    }

    public AddPhotosView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        this.mContext = context;
        init();
    }

    private void init() {

        setHorizontalSpacing(DeviceUtils.dp2px(mContext, 4));
        setVerticalSpacing(DeviceUtils.dp2px(mContext, 4));
        setNumColumns(3);

        // Anonymous adapter whose list field holds the data that every getter below reads.
        adapter = new BaseXAdapter<AddPhoto>(mContext) {
            @Override
            public int getConvertViewRes(int i, int i1) {
                return R.layout.public_item_add_photo;
            }

            @Override
            public int getItemViewType(int position) {
                // Type 0 marks the placeholder (no path and no URL) and type 1 a real photo,
                // matching the two types declared by getViewTypeCount.
                return TextUtils.isEmpty(list.get(position).getImagePath()) && TextUtils.isEmpty(list.get(position).getImageUrl()) ? 0 : 1;
            }

            @Override
            public int getViewTypeCount() {
                return 2;
            }

            @Override
            public int getCount() {
                // Edit mode shows every entry including the placeholder. Display mode drops the
                // last entry when it is the placeholder, so [A, B, empty] gives 2 tiles instead of
                // 3.
                if (isEditModel) {
                    return list != null ? list.size() : 0;
                } else if (list != null && list.size() != 0) {
                    return TextUtils.isEmpty(list.get(list.size() - 1).getImagePath()) && TextUtils.isEmpty(list.get(list.size() - 1).getImageUrl()) ? list.size() - 1 : list.size();
                } else {
                    return 0;
                }
            }

            @Override
            public View getItemView(int position, View convertView, ViewGroup parent, ViewHolder holder) {
                AddPhoto photo = list.get(position);
                ImageView imageView = (ImageView) holder.getView(R.id.img);
                if (photo == null || (TextUtils.isEmpty(photo.getImagePath()) && TextUtils.isEmpty(photo.getImageUrl()))) {
                    // Example with maxCount 3: three photos plus a placeholder make size 4, so the
                    // add icon is hidden.
                    if (list.size() <= maxCount) {
                        imageView.setVisibility(VISIBLE);
                    } else {
                        imageView.setVisibility(GONE);
                    }
                    imageView.setImageResource(R.drawable.icon_add_photo_new);
                } else {
                    if (photo.isNetPic()) {
                        ImageUtil.loadImage(imageView, photo.getImageUrl());
                    } else {
                        ImageUtil.loadLocalImage(imageView, photo.getImagePath(), false);
                    }
                }
                return convertView;
            }
        };
        setAdapter(adapter);
        // Seeds a single placeholder so an empty view still offers the add tile.
        adapter.addItem(new AddPhoto());
    }

    public onDeleteListener getDeleteListener() {
        return deleteListener;
    }

    public void setDeleteListener(onDeleteListener deleteListener) {
        this.deleteListener = deleteListener;
    }

    public interface onDeleteListener {
        void onDelete(int position, AddPhoto photo);
    }


    public void setImageList(ArrayList<AddPhoto> list) {
        // A null list is ignored and leaves the current tiles in place.
        if (list == null) return;
        if (adapter != null) {
            adapter.deleteAll();
            adapter.addAll(list);
            // The count is taken after addAll. With maxCount 3, two photos get a placeholder
            // appended and three photos do not.
            if (adapter.getCount() < this.maxCount) {
                adapter.addItem(new AddPhoto());
            }
        }
    }

    /**
     * 适用于编辑状态的回显
     *
     * @param list
     */
    public void setImageList(List<MediaFile> list) {
        // The list must be non-null. Each MediaFile becomes a local entry whose path prefers
        // editPath over path, and the ArrayList overload then adds the placeholder.
        ArrayList<AddPhoto> photoArrayList = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            AddPhoto photo = new AddPhoto();
            MediaFile file = list.get(i);

            if (TextUtils.isEmpty(file.getEditPath())) {
                photo.setImagePath(file.getPath());
            } else {
                photo.setImagePath(file.getEditPath());
            }
            photo.setImageId(file.getId() + "");
            photoArrayList.add(photo);
        }
        setImageList(photoArrayList);
    }

    /**
     * 获取所有的数据（包括本地和网络）
     *
     * @return
     */
    public ArrayList<AddPhoto> getImageList() {
        if (adapter != null) {
            ArrayList<AddPhoto> list = new ArrayList<>(adapter.getList());
            // Scans from the end and removes only the first placeholder found, then stops, so the
            // caller receives a copy it can change.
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
                // Keeps only entries with a local path, which also drops the placeholder.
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
            // Reads the adapter's list directly and creates one File per non-empty local path, in
            // display order.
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
            // The adapter's own list is read here, not a copy. Only strings are collected, and no
            // entries are removed.
            ArrayList<AddPhoto> list = (ArrayList<AddPhoto>) adapter.getList();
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
        if (adapter != null) {
            ArrayList<AddPhoto> list = (ArrayList<AddPhoto>) adapter.getList();
            ArrayList<MediaFile> selectedImageForGallery = new ArrayList<>();
            for (int i = 0; i < list.size(); i++) {
                AddPhoto addPhoto = list.get(i);
                if (!TextUtils.isEmpty(addPhoto.getImagePath())) {
                    MediaFile mediaFile = new MediaFile();
                    try {
                        // A missing or non-numeric id leaves the MediaFile's default id, and the
                        // path is still set.
                        mediaFile.setId(Integer.parseInt(addPhoto.getImageId()));
                    } catch (Exception e) {

                    }

                    mediaFile.setPath(addPhoto.getImagePath());
                    selectedImageForGallery.add(mediaFile);
                }
            }
            return selectedImageForGallery;
        }
        // Unlike the other getters, this returns an empty list instead of null when there is no
        // adapter.
        return new ArrayList<>();
    }

    /**
     * 在指定位置添加图片
     *
     * @param index
     * @param photo
     */
    public void addItem(int index, AddPhoto photo) {
        // The index must lie inside the current count, so an item cannot be inserted after the
        // last tile. Out-of-range calls are ignored.
        if (index >= 0 && index < adapter.getCount()) {
            adapter.getList().add(index, photo);
            adapter.notifyDataSetChanged();
        }
    }


    public void deleteItem(AddPhoto photo) {
        // Removal goes by equals; the placeholder is re-added when missing and below maxCount.
        List<AddPhoto> list = adapter.getList();
        // Example with maxCount 3: removing B from [A, B, C] leaves [A, C]. Its last entry has a
        // path and size 2 is below 3, so a placeholder is appended.
        list.remove(photo);
        boolean hasPlaceholder = !list.isEmpty() && TextUtils.isEmpty(list.get(list.size() - 1).getImagePath()) && TextUtils.isEmpty(list.get(list.size() - 1).getImageUrl());
        if (!hasPlaceholder && list.size() < this.maxCount) {
            list.add(new AddPhoto());
        }
        adapter.notifyDataSetChanged();
    }


    /**
     * 设置编辑模式
     *
     * @param isEditModel true为编辑模式，false为回显模式
     */
    public void setEditModel(boolean isEditModel) {
        this.isEditModel = isEditModel;
        if (adapter != null) {
            // A refresh is needed because getCount reads isEditModel.
            adapter.notifyDataSetChanged();
        }
    }


    public void setMaxLenght(int maxLenght) {
        // Nothing is refreshed here. The new limit applies at the next setImageList, deleteItem or
        // bind.
        this.maxCount = maxLenght;
    }



}

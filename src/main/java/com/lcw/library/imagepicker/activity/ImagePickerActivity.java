/*
 * Lists photos and, when enabled, videos from the MediaStore in a four-column grid, newest first,
 * using the settings ImagePicker.start left in ConfigManager. getData runs the queries into
 * mediaFiles, sorts the list and builds the adapter. Taps go to onItemClick, which either hands a
 * video to the video callback or updates SelectionManager and the commit label. commit returns the
 * selected images in the selectItems extra and clears the shared selection.
 */
package com.lcw.library.imagepicker.activity;

import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.widget.TextView;

import com.lcw.library.imagepicker.R;
import com.lcw.library.imagepicker.adapter.ImagePickerAdapter;
import com.lcw.library.imagepicker.manager.ConfigManager;
import com.lcw.library.imagepicker.manager.SelectionManager;

import java.util.ArrayList;
import java.util.Collections;

import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;

/**
 * 选择页: 列出相册里的图片 (及视频, 按设置), 新的在前. 点图片选中/取消 (最多 maxCount 张),
 * 点视频直接回调 SelectVideoCallback 并关闭; "完成" 以 extras "selectItems" 返回选中的图片.
 */
public class ImagePickerActivity extends BaseActivity {
    /**
     * Adapter positions map directly onto this list, which is filled once in getData and not
     * reordered afterwards.
     */
    private final ArrayList<MediaFile> mediaFiles = new ArrayList<>();
    private RecyclerView recyclerView;
    private TextView tvTitle;
    private TextView tvCommit;
    private ImagePickerAdapter adapter;

    @Override
    protected int bindLayout() {
        return R.layout.activity_imagepicker;
    }

    @Override
    protected void initView() {
        tvTitle = findViewById(R.id.tv_actionBar_title);
        tvCommit = findViewById(R.id.tv_actionBar_commit);
        recyclerView = findViewById(R.id.rv_main_images);
        recyclerView.setLayoutManager(new GridLayoutManager(this, 4));
        String title = ConfigManager.getInstance().getTitle();
        // A null or empty configured title falls back to the default label.
        tvTitle.setText(TextUtils.isEmpty(title) ? "图片" : title);
    }

    @Override
    protected void initListener() {
        findViewById(R.id.iv_actionBar_back).setOnClickListener(v -> finish());
        tvCommit.setOnClickListener(v -> commit());
    }

    @Override
    protected void getData() {
        ConfigManager config = ConfigManager.getInstance();
        // Images and videos are queried separately into the same list; with both disabled the grid
        // is empty.
        if (config.isShowImage()) {
            query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, false, config.isFilterGif());
        }
        if (config.isShowVideo()) {
            query(MediaStore.Video.Media.EXTERNAL_CONTENT_URI, true, false);
        }
        // Sorts by DATE_ADDED descending. With times 100 and 200 the compare returns a positive
        // value, so the newer item comes first.
        Collections.sort(mediaFiles, (a, b) -> Long.compare(b.getAddTime(), a.getAddTime()));
        adapter = new ImagePickerAdapter(mediaFiles, this::onItemClick);
        recyclerView.setAdapter(adapter);
        // Sets the label at once so preselected paths already show their count when the page
        // opens.
        updateCommit();
    }

    private void query(Uri uri, boolean video, boolean filterGif) {
        // Column positions matter, because the reads below use indexes 0 to 5 in this order. Only
        // the video query adds DURATION at index 5.
        String[] columns = video
                ? new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.TITLE, MediaStore.MediaColumns.DATE_ADDED, MediaStore.Video.VideoColumns.DURATION}
                : new String[]{MediaStore.MediaColumns._ID, MediaStore.MediaColumns.DATA, MediaStore.MediaColumns.MIME_TYPE,
                MediaStore.MediaColumns.TITLE, MediaStore.MediaColumns.DATE_ADDED};
        // try-with-resources closes the cursor even when an exception is thrown, and a null cursor
        // simply skips the loop.
        try (Cursor c = getContentResolver().query(uri, columns, null, null, null)) {
            while (c != null && c.moveToNext()) {
                String mime = c.getString(2);
                // GIFs are dropped only from the image query, and only when filterGif is set.
                if (filterGif && "image/gif".equals(mime)) {
                    continue;
                }
                MediaFile f = new MediaFile();
                f.setId(c.getInt(0));
                f.setPath(c.getString(1));
                f.setMime(mime);
                f.setTitle(c.getString(3));
                f.setAddTime(c.getLong(4));
                // Builds a per-item content URI by appending the row id to the collection URI, so
                // id 42 gives the collection URI ending in /42.
                f.setFileUri(Uri.withAppendedPath(uri, String.valueOf(c.getInt(0))).toString());
                if (video) {
                    f.setDuration(c.getLong(5));
                }
                // Marks items already in SelectionManager so preselected paths appear selected in
                // the grid.
                f.setSelect(SelectionManager.getInstance().isImageSelect(f.getPath()));
                mediaFiles.add(f);
            }
        } catch (SecurityException e) {
            ToastUtil.showToast("没有读取相册的权限");
        }
    }

    private void onItemClick(int position) {
        MediaFile file = mediaFiles.get(position);
        // A positive duration marks a video, since duration is read only in the video query.
        if (file.getDuration() > 0) {
            // With no callback set, a video tap does nothing and the page stays open.
            if (ConfigManager.getInstance().getSelectVideoCallback() != null) {
                ConfigManager.getInstance().getSelectVideoCallback().selectVideoSuccess(file);
                finish();
            }
            return;
        }
        // A false return is shown as the limit message and leaves the grid and label unchanged.
        if (!SelectionManager.getInstance().addImageToSelectList(file.getPath())) {
            ToastUtil.showToast("最多只能选 " + SelectionManager.getInstance().getMaxCount() + " 张");
            return;
        }
        // Only the tapped cell is redrawn, then the label is refreshed with the new count.
        adapter.notifyItemChanged(position);
        updateCommit();
    }

    private void updateCommit() {
        int n = SelectionManager.getInstance().getSelectPaths().size();
        // Example: 2 selected with a limit of 9 shows the label with (2/9), while none selected
        // shows the plain label.
        tvCommit.setText(n == 0 ? "完成" : "完成(" + n + "/" + SelectionManager.getInstance().getMaxCount() + ")");
    }

    private void commit() {
        ArrayList<MediaFile> selected = new ArrayList<>();
        // Keeps the order of SelectionManager's paths and takes the first listed item with each
        // path. Paths with no item in mediaFiles are left out of the result.
        for (String path : SelectionManager.getInstance().getSelectPaths()) {
            for (MediaFile f : mediaFiles) {
                if (path.equals(f.getPath())) {
                    f.setSelect(true);
                    selected.add(f);
                    break;
                }
            }
        }
        Bundle bundle = new Bundle();
        // ArrayList is Serializable, so the list travels in the result intent under selectItems.
        bundle.putSerializable("selectItems", selected);
        setResult(RESULT_OK, new Intent().putExtras(bundle));
        // The shared selection is cleared only after the result is built, so the next session
        // starts from what ImagePicker.start puts there.
        SelectionManager.getInstance().removeAll();
        finish();
    }
}

// Stand-in for BigImageViewPager (cc.shinichi.library.ImagePreview): the settings of one image
// preview, set by a fluent chain; start() opens view.ImagePreviewActivity showing the images.
package cc.shinichi.library;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import cc.shinichi.library.view.ImagePreviewActivity;

public class ImagePreview {

    private static final ImagePreview INSTANCE = new ImagePreview();

    private Context context;
    private List<String> imageList = new ArrayList<>();
    private int index;
    private String title;
    private boolean showTitle;
    private int zoomTransitionDuration = 200;
    private boolean showErrorToast;
    private boolean enableClickClose = true;
    private boolean enableDragClose;
    private boolean enableUpDragClose;
    private boolean enableDragCloseIgnoreScale;
    private boolean showCloseButton;
    private boolean showDownButton;
    private boolean showIndicator = true;
    private int closeIconResId;
    private int downIconResId;
    private int indicatorShapeResId;
    private int errorPlaceHolder;

    public static ImagePreview getInstance() {
        return INSTANCE;
    }

    public ImagePreview setContext(Context context) {
        this.context = context;
        return this;
    }

    public ImagePreview setImageList(List<String> imageList) {
        this.imageList = new ArrayList<>(imageList);
        return this;
    }

    public ImagePreview setImage(String image) {
        this.imageList = new ArrayList<>(Collections.singletonList(image));
        return this;
    }

    public ImagePreview setIndex(int index) {
        this.index = index;
        return this;
    }

    public ImagePreview setTitle(String title) {
        this.title = title;
        return this;
    }

    public ImagePreview setShowTitle(boolean showTitle) {
        this.showTitle = showTitle;
        return this;
    }

    public ImagePreview setZoomTransitionDuration(int duration) {
        this.zoomTransitionDuration = duration;
        return this;
    }

    public ImagePreview setShowErrorToast(boolean showErrorToast) {
        this.showErrorToast = showErrorToast;
        return this;
    }

    public ImagePreview setEnableClickClose(boolean enableClickClose) {
        this.enableClickClose = enableClickClose;
        return this;
    }

    public ImagePreview setEnableDragClose(boolean enableDragClose) {
        this.enableDragClose = enableDragClose;
        return this;
    }

    public ImagePreview setEnableUpDragClose(boolean enableUpDragClose) {
        this.enableUpDragClose = enableUpDragClose;
        return this;
    }

    /** Images are not zoomed here, so a drag always counts; the setting is kept for callers. */
    public ImagePreview setEnableDragCloseIgnoreScale(boolean ignoreScale) {
        this.enableDragCloseIgnoreScale = ignoreScale;
        return this;
    }

    public ImagePreview setShowCloseButton(boolean showCloseButton) {
        this.showCloseButton = showCloseButton;
        return this;
    }

    public ImagePreview setShowDownButton(boolean showDownButton) {
        this.showDownButton = showDownButton;
        return this;
    }

    public ImagePreview setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        return this;
    }

    public ImagePreview setCloseIconResId(int closeIconResId) {
        this.closeIconResId = closeIconResId;
        return this;
    }

    public ImagePreview setDownIconResId(int downIconResId) {
        this.downIconResId = downIconResId;
        return this;
    }

    public ImagePreview setIndicatorShapeResId(int indicatorShapeResId) {
        this.indicatorShapeResId = indicatorShapeResId;
        return this;
    }

    public ImagePreview setErrorPlaceHolder(int errorPlaceHolder) {
        this.errorPlaceHolder = errorPlaceHolder;
        return this;
    }

    public void start() {
        if (context == null) {
            throw new IllegalArgumentException("You must call 'setContext(Context context)' first!");
        }
        if (imageList == null || imageList.isEmpty()) {
            throw new IllegalArgumentException("Do you forget to call 'setImageList(List<String> imageList)' ?");
        }
        // An index outside the list is reset to 0 here, so the first image shows, whereas the
        // library throws an IllegalArgumentException for an index out of range.
        if (index < 0 || index >= imageList.size()) {
            index = 0;
        }
        Intent intent = new Intent(context, ImagePreviewActivity.class);
        // A context that is not an Activity is started in a new task here, whereas the library
        // refuses such a context with an IllegalArgumentException.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    public List<String> getImageList() {
        return imageList;
    }

    public int getIndex() {
        return index;
    }

    public String getTitle() {
        return title;
    }

    public boolean isShowTitle() {
        return showTitle;
    }

    public int getZoomTransitionDuration() {
        return zoomTransitionDuration;
    }

    public boolean isShowErrorToast() {
        return showErrorToast;
    }

    public boolean isEnableClickClose() {
        return enableClickClose;
    }

    public boolean isEnableDragClose() {
        return enableDragClose;
    }

    public boolean isEnableUpDragClose() {
        return enableUpDragClose;
    }

    public boolean isShowCloseButton() {
        return showCloseButton;
    }

    public boolean isShowDownButton() {
        return showDownButton;
    }

    public boolean isShowIndicator() {
        return showIndicator;
    }

    public int getCloseIconResId() {
        return closeIconResId;
    }

    public int getDownIconResId() {
        return downIconResId;
    }

    public int getIndicatorShapeResId() {
        return indicatorShapeResId;
    }

    public int getErrorPlaceHolder() {
        return errorPlaceHolder;
    }
}

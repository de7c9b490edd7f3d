/*
 * Keeps the chosen paths in insertion order in one process-wide list, capped at maxCount. Single
 * taps toggle a path; addImagePathsToSelectList seeds the list from MediaFiles, skipping
 * duplicates and anything past the cap.
 */
package com.lcw.library.imagepicker.manager;

import java.util.ArrayList;

import me.jessyan.armscomponent.commonsdk.entity.imagepicker.MediaFile;

/**
 * 已选图片 (按路径), 最多 maxCount 张.
 */
public class SelectionManager {
    private static final SelectionManager INSTANCE = new SelectionManager();
    private final ArrayList<String> selectPaths = new ArrayList<>();
    /**
     * Lowering it does not trim paths already chosen; the cap only guards additions.
     */
    private int maxCount = 1;

    public static SelectionManager getInstance() {
        return INSTANCE;
    }

    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    public int getMaxCount() {
        return maxCount;
    }

    /** 已选的再点取消, 未选的在未满时选上; 返回是否已处理 (满了返回 false) */
    public boolean addImageToSelectList(String path) {
        if (selectPaths.contains(path)) {
            // Equal strings match, so the same path toggles off whichever MediaFile it came from.
            return selectPaths.remove(path);
        }
        if (selectPaths.size() < maxCount) {
            return selectPaths.add(path);
        }
        return false;
    }

    public void addImagePathsToSelectList(ArrayList<MediaFile> files) {
        if (files == null) {
            return;
        }
        for (MediaFile f : files) {
            if (!selectPaths.contains(f.getPath()) && selectPaths.size() < maxCount) {
                selectPaths.add(f.getPath());
            }
        }
    }

    public boolean isImageSelect(String path) {
        return selectPaths.contains(path);
    }

    public ArrayList<String> getSelectPaths() {
        // The live list, not a copy; changes made through it bypass the cap.
        return selectPaths;
    }

    public void removeAll() {
        selectPaths.clear();
    }
}

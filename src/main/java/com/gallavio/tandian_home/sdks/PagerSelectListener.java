/*
 * Generic callback for a newly selected page; the player view passes the wrapped index and the
 * video.
 */
package com.gallavio.tandian_home.sdks;

/**
 * 翻页选中：位置、条目
 */
public interface PagerSelectListener<A, B> {
    void pagedSelect(A index, B item);
}

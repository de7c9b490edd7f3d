/*
 * Generic single-argument callback; the player view uses it for positions, status codes and
 * messages.
 */
package com.gallavio.tandian_home.sdks;

/**
 * 带一个参数的点击回调
 */
public interface OnClickListener<T> {
    void onClick(T t);
}

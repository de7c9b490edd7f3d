/*
 * Generic callback whose three type parameters let each caller choose the argument types.
 */
package com.gallavio.tandian_home.sdks;

/**
 * 列表子控件点击：位置、动作、条目
 */
public interface OnItemChildClickListener<A, B, C> {
    void onItemChildClick(A position, B action, C item);
}

package com.gallavio.tandian_circle.app;

/**
 * 圈子和活动选图时图片选择器的图片加载，与首页选图同一个 Glide 加载器。
 */
public class GlideLoader extends com.gallavio.tandian_home.app.GlideLoader {
}

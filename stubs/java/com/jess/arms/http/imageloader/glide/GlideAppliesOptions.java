// Stand-in for MVPArms (com.jess.arms): lets the image strategy configure Glide before its first use.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;

import com.bumptech.glide.GlideBuilder;

public interface GlideAppliesOptions {
    void applyGlideOptions(Context context, GlideBuilder builder);
}

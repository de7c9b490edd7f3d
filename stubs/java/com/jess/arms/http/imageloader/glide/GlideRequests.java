// Stand-in for MVPArms (com.jess.arms): Glide-generated-style request manager, handing on to
// Glide 4.9's RequestManager.
package com.jess.arms.http.imageloader.glide;

import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.bumptech.glide.RequestManager;

/**
 * Glide's generated GlideRequests extends RequestManager; this stub just wraps one.
 */
public final class GlideRequests {
    private final RequestManager mRequestManager;

    GlideRequests(RequestManager requestManager) {
        this.mRequestManager = requestManager;
    }

    @NonNull
    public GlideRequest<Drawable> asDrawable() {
        return new GlideRequest<>(Drawable.class, mRequestManager.asDrawable());
    }

    @NonNull
    public GlideRequest<Drawable> load(@Nullable String string) {
        GlideRequest<Drawable> request = asDrawable();
        request.load(string);
        return request;
    }
}

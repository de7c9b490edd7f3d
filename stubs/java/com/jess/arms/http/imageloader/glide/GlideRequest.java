// Stand-in for MVPArms (com.jess.arms): Glide-generated-style request; it is Glide 4.9's
// RequestBuilder, whose option calls change the request in place.
package com.jess.arms.http.imageloader.glide;

import android.support.annotation.NonNull;

import com.bumptech.glide.RequestBuilder;

public class GlideRequest<TranscodeType> extends RequestBuilder<TranscodeType> {

    GlideRequest(@NonNull Class<TranscodeType> transcodeClass, @NonNull RequestBuilder<?> other) {
        super(transcodeClass, other);
    }
}

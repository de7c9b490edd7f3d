// Stand-in for MVPArms (com.jess.arms): the entry that Glide's annotation processor would generate
// for the framework's module ("GlideArms"), handing on to Glide 4.9.
package com.jess.arms.http.imageloader.glide;

import android.content.Context;
import android.support.annotation.NonNull;

import com.bumptech.glide.Glide;

public final class GlideArms {
    private GlideArms() {
    }

    @NonNull
    public static Glide get(@NonNull Context context) {
        return Glide.get(context);
    }

    @NonNull
    public static GlideRequests with(@NonNull Context context) {
        return new GlideRequests(Glide.with(context));
    }
}

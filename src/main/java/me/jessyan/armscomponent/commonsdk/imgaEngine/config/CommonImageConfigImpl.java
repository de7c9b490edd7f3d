/*
 * Holds the options of one image load, filled through a chained Builder and afterwards only read
 * through getters. The Builder accepts url, imageView, errorPic, cacheStrategy, blurValue, apply,
 * simpleTarget and skipMemoryCache, and the private constructor copies just those eight. Every
 * other field keeps its Java default, so its getter returns 0, null or false. The object stores
 * the ImageView, RequestOptions and target references exactly as the caller passed them.
 */
package me.jessyan.armscomponent.commonsdk.imgaEngine.config;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.bumptech.glide.load.DecodeFormat;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.SimpleTarget;
import com.jess.arms.http.imageloader.ImageConfig;

/**
 * 一次图片加载的参数, 由 {@link me.jessyan.armscomponent.commonsdk.imgaEngine.Strategy.CommonGlideImageLoaderStrategy} 读取.
 * cacheStrategy: 0 ALL, 1 NONE, 2 RESOURCE, 3 DATA, 4 AUTOMATIC.
 */
public class CommonImageConfigImpl extends ImageConfig {
    private String url;
    private ImageView imageView;
    private int placeholder;
    /**
     * Stays 0 unless Builder.errorPic is called.
     */
    private int errorPic;
    private int fallback;
    /**
     * Defaults to 0, the first code in the list above, when the builder never sets it.
     */
    private int cacheStrategy;
    private int imageRadius;
    /**
     * Only values above 0 make isBlurImage true.
     */
    private int blurValue;
    private int resizeX;
    private int resizeY;
    private Drawable placeHolderDrawble;
    private BitmapTransformation transformation;
    /**
     * Glide RequestOptions stored as given by the builder.
     */
    private RequestOptions apply;
    private DecodeFormat decodeFormate;
    private ImageView[] imageViews;
    /**
     * Glide target from the builder; it is null unless Builder.simpleTarget is called.
     */
    private SimpleTarget<Drawable> simpleTarget;
    private boolean crossFade;
    private boolean cropCenter;
    private boolean cropCircle;
    private boolean fitCenter;
    private boolean skipMemoryCache;
    private boolean clearMemory;
    private boolean clearDiskCache;

    /**
     * A Builder is not consumed, so build can be called again to make another config with the same
     * values.
     */
    private CommonImageConfigImpl(Builder b) {
        url = b.url;
        imageView = b.imageView;
        errorPic = b.errorPic;
        cacheStrategy = b.cacheStrategy;
        blurValue = b.blurValue;
        apply = b.apply;
        simpleTarget = b.simpleTarget;
        skipMemoryCache = b.skipMemoryCache;
    }

    public static Builder builder() {
        return new Builder();
    }

    public String getUrl() {
        return url;
    }

    public ImageView getImageView() {
        return imageView;
    }

    public int getPlaceholder() {
        return placeholder;
    }

    public int getErrorPic() {
        return errorPic;
    }

    public int getFallback() {
        return fallback;
    }

    public int getCacheStrategy() {
        return cacheStrategy;
    }

    public int getImageRadius() {
        return imageRadius;
    }

    public boolean isImageRadius() {
        // A radius of 0 or less reads as no rounding; for example 8 gives true and 0 gives false.
        return imageRadius > 0;
    }

    public int getBlurValue() {
        return blurValue;
    }

    public boolean isBlurImage() {
        // Same rule for blur: 15 gives true, while 0 or a negative value gives false.
        return blurValue > 0;
    }

    public int getResizeX() {
        return resizeX;
    }

    public int getResizeY() {
        return resizeY;
    }

    public Drawable getPlaceHolderDrawble() {
        return placeHolderDrawble;
    }

    public BitmapTransformation getTransformation() {
        return transformation;
    }

    public RequestOptions getApply() {
        return apply;
    }

    /**
     * Getter without the get prefix; like simpleTarget and skipMemoryCache below, it returns the
     * stored field as it is.
     */
    public DecodeFormat decodeFormate() {
        return decodeFormate;
    }

    public ImageView[] getImageViews() {
        // Returns the stored array itself, not a copy.
        return imageViews;
    }

    public SimpleTarget<Drawable> simpleTarget() {
        return simpleTarget;
    }

    public boolean isCrossFade() {
        return crossFade;
    }

    public boolean isCropCenter() {
        return cropCenter;
    }

    public boolean isCropCircle() {
        return cropCircle;
    }

    public boolean isFitCenter() {
        return fitCenter;
    }

    public boolean skipMemoryCache() {
        return skipMemoryCache;
    }

    public boolean isClearMemory() {
        return clearMemory;
    }

    public boolean isClearDiskCache() {
        return clearDiskCache;
    }

    /**
     * Collects the eight settable options. Each setter returns this for chaining, and calling a
     * setter twice keeps the last value.
     */
    public static final class Builder {
        private String url;
        private ImageView imageView;
        private int errorPic;
        private int cacheStrategy;
        private int blurValue;
        private RequestOptions apply;
        private SimpleTarget<Drawable> simpleTarget;
        private boolean skipMemoryCache;

        /**
         * Private, so instances come only from CommonImageConfigImpl.builder().
         */
        private Builder() {
        }

        public Builder url(String url) {
            this.url = url;
            return this;
        }

        public Builder imageView(ImageView imageView) {
            this.imageView = imageView;
            return this;
        }

        public Builder errorPic(int errorPic) {
            this.errorPic = errorPic;
            return this;
        }

        public Builder cacheStrategy(int cacheStrategy) {
            this.cacheStrategy = cacheStrategy;
            return this;
        }

        public Builder blurValue(int blurValue) {
            this.blurValue = blurValue;
            return this;
        }

        public Builder apply(RequestOptions apply) {
            this.apply = apply;
            return this;
        }

        public Builder simpleTarget(SimpleTarget<Drawable> simpleTarget) {
            this.simpleTarget = simpleTarget;
            return this;
        }

        public Builder skipMemoryCache(boolean skipMemoryCache) {
            this.skipMemoryCache = skipMemoryCache;
            return this;
        }

        public CommonImageConfigImpl build() {
            // Each call creates a new config from the Builder's current values; setter calls made
            // later do not change configs already built.
            return new CommonImageConfigImpl(this);
        }
    }
}

// Stand-in for PictureSelector (com.luck.picture.lib.PictureSelector): instead of its own gallery
// it starts the system's picker (or camera) for the caller's request code; obtainMultipleResult
// turns the answer (picked uris, or the camera's picture) into local files, compressed when asked.
package com.luck.picture.lib;

import android.app.Activity;
import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;

import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

public final class PictureSelector {

    private static final int MAX_COMPRESS_SIDE = 1280;

    private final Activity activity;
    /** the request now open: its settings, and the camera's picture when it shoots one */
    static PictureSelectionModel pending;

    private PictureSelector(Activity activity) {
        this.activity = activity;
    }

    public static PictureSelector create(Activity activity) {
        return new PictureSelector(activity);
    }

    public PictureSelectionModel openGallery(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, false);
    }

    public PictureSelectionModel openCamera(int mimeType) {
        return new PictureSelectionModel(activity, mimeType, true);
    }

    /** The pictures of a picker or camera result, as local files; empty when there are none. */
    public static List<LocalMedia> obtainMultipleResult(Intent data) {
        List<LocalMedia> result = new ArrayList<>();
        PictureSelectionModel model = pending;
        if (model == null) {
            return result;
        }
        List<Uri> uris = new ArrayList<>();
        ClipData clip = data == null ? null : data.getClipData();
        if (clip != null) {
            for (int i = 0; i < clip.getItemCount(); i++) {
                uris.add(clip.getItemAt(i).getUri());
            }
        } else if (data != null && data.getData() != null) {
            uris.add(data.getData());
        } else if (model.cameraUri != null) {
            uris.add(model.cameraUri);
        }
        Context context = model.context;
        for (int i = 0; i < uris.size() && i < model.maxSelectNum; i++) {
            try {
                String path = localPath(context, uris.get(i), i);
                result.add(new LocalMedia(path, model.compress ? compress(context, path, model.minimumCompressSize, i) : null));
            } catch (IOException e) {
                // an unreadable pick is left out
            }
        }
        return result;
    }

    private static String localPath(Context context, Uri uri, int index) throws IOException {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        File out = new File(dir(context), "pick_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (InputStream in = context.getContentResolver().openInputStream(uri);
             OutputStream os = new FileOutputStream(out)) {
            if (in == null) {
                throw new IOException("no data at " + uri);
            }
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                os.write(buffer, 0, n);
            }
        }
        return out.getPath();
    }

    /** A JPEG copy at most MAX_COMPRESS_SIDE wide or high; files under minimumKb stay as they are. */
    private static String compress(Context context, String path, int minimumKb, int index) throws IOException {
        File file = new File(path);
        if (file.length() <= minimumKb * 1024L) {
            return path;
        }
        BitmapFactory.Options bounds = new BitmapFactory.Options();
        bounds.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, bounds);
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inSampleSize = 1;
        while (Math.max(bounds.outWidth, bounds.outHeight) / options.inSampleSize > MAX_COMPRESS_SIDE) {
            options.inSampleSize *= 2;
        }
        Bitmap bitmap = BitmapFactory.decodeFile(path, options);
        if (bitmap == null) {
            return path;
        }
        File out = new File(dir(context), "compress_" + System.currentTimeMillis() + "_" + index + ".jpg");
        try (OutputStream os = new FileOutputStream(out)) {
            bitmap.compress(Bitmap.CompressFormat.JPEG, 80, os);
        } finally {
            bitmap.recycle();
        }
        return out.getPath();
    }

    private static File dir(Context context) {
        File dir = new File(context.getCacheDir(), "picture_selector");
        dir.mkdirs();
        return dir;
    }
}

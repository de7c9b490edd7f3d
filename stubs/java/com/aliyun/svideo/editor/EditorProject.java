// Stand-in for the Aliyun short-video editor's project files: the recorder, crop and editor stand-ins
// describe an edited video as a small JSON project ({"video": path, "width": w, "height": h}) that
// the compose stand-in (AliyunVodCompose) renders, and hand it to the app's publish screen as the
// editor does.
package com.aliyun.svideo.editor;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.media.MediaMetadataRetriever;

import com.aliyun.svideo.sdk.external.struct.common.AliyunVideoParam;
import com.aliyun.svideo.sdk.external.thumbnail.AliyunThumbnailFetcherFactory;

import org.json.JSONObject;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;

public final class EditorProject {
    /** The publish screen the editor hands an edited video to. */
    public static final String PUBLISH_ACTIVITY = "com.gallavio.tandian_home.sdks.publish.PublishActivity";

    private EditorProject() {
    }

    public static File dir(Context context, String name) {
        File dir = new File(context.getCacheDir(), name);
        dir.mkdirs();
        return dir;
    }

    /** Saves bitmap as a PNG under the cache and returns its path. */
    public static String savePng(Context context, Bitmap bitmap, String name) throws IOException {
        File file = new File(dir(context, "editor"), name);
        try (OutputStream out = new FileOutputStream(file)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        return file.getAbsolutePath();
    }

    /** Writes the project of videoPath and opens the publish screen with it. */
    public static void openPublish(Activity activity, String videoPath) throws Exception {
        int width = 720;
        int height = 1280;
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(videoPath);
            width = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_WIDTH));
            height = Integer.parseInt(retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_VIDEO_HEIGHT));
        } catch (RuntimeException ignored) {
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
            }
        }
        long now = System.currentTimeMillis();
        File project = new File(dir(activity, "editor"), "project-" + now + ".json");
        JSONObject json = new JSONObject();
        json.put("video", videoPath);
        json.put("width", width);
        json.put("height", height);
        try (OutputStream out = new FileOutputStream(project)) {
            out.write(json.toString().getBytes("UTF-8"));
        }
        String thumbnail = savePng(activity,
                AliyunThumbnailFetcherFactory.frame(videoPath, 0, width / 4, height / 4), "thumb-" + now + ".png");
        AliyunVideoParam param = new AliyunVideoParam();
        param.setOutputWidth(width);
        param.setOutputHeight(height);
        Intent intent = new Intent();
        intent.setClassName(activity, PUBLISH_ACTIVITY);
        intent.putExtra("project_json_path", project.getAbsolutePath());
        intent.putExtra("svideo_thumbnail", thumbnail);
        intent.putExtra("key_param_video_width", width);
        intent.putExtra("key_param_video_height", height);
        intent.putExtra("videoParam", param);
        activity.startActivity(intent);
    }
}

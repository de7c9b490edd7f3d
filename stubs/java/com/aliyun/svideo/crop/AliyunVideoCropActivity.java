// Stand-in for the Aliyun short-video demo's crop and edit screens (com.aliyun.svideo.crop), started by
// class name: takes the picked video (extra "mPath", else the first of "mediaInfos"), writes it as the
// cropped video, opens the publish screen with its project as the editor does, and finishes with
// RESULT_OK (extra "crop_path"); a missing video finishes with RESULT_CANCELED.
package com.aliyun.svideo.crop;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.aliyun.qupai.editor.impl.AliyunVodCompose;
import com.aliyun.svideo.editor.EditorProject;
import com.aliyun.svideo.media.MediaInfo;

import java.io.File;
import java.util.ArrayList;

public class AliyunVideoCropActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String path = getIntent().getStringExtra("mPath");
        if (path == null) {
            ArrayList<MediaInfo> infos = getIntent().getParcelableArrayListExtra("mediaInfos");
            if (infos != null && !infos.isEmpty()) {
                path = infos.get(0).filePath;
            }
        }
        try {
            File cropped = new File(EditorProject.dir(this, "crop"), "crop-" + System.currentTimeMillis() + ".mp4");
            AliyunVodCompose.copy(new File(path), cropped);
            EditorProject.openPublish(this, cropped.getAbsolutePath());
            setResult(RESULT_OK, new Intent().putExtra("crop_path", cropped.getAbsolutePath()));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}

// Stand-in for the Aliyun short-video demo's cover picker (com.aliyun.svideo.editor.publish): takes the
// video of the extra "vidseo_path", saves its first frame as the cover and finishes with RESULT_OK and
// the cover's path in the extra "thumbnail".
package com.aliyun.svideo.editor.publish;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.aliyun.svideo.editor.EditorProject;
import com.aliyun.svideo.sdk.external.thumbnail.AliyunThumbnailFetcherFactory;

public class CoverEditActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String video = getIntent().getStringExtra("vidseo_path");
        try {
            String cover = EditorProject.savePng(this,
                    AliyunThumbnailFetcherFactory.frame(video, 0, 180, 320), "cover-" + System.currentTimeMillis() + ".png");
            setResult(RESULT_OK, new Intent().putExtra("thumbnail", cover));
        } catch (Exception e) {
            setResult(RESULT_CANCELED);
        }
        finish();
    }
}

// Stand-in for the Aliyun short-video demo's recorder (com.aliyun.svideo.recorder.activity), a camera
// device stand-in: a plain screen with "拍照" (android.R.id.button1: saves the camera's frame, a plain
// image, and hands its path to TakePhotoCallbackUtils' callback) and "录制" (android.R.id.button2: saves
// the recording, which holds no frames here, and opens the publish screen with it as the editor does).
package com.aliyun.svideo.recorder.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;

import com.aliyun.svideo.base.utils.TakePhotoCallbackUtils;
import com.aliyun.svideo.editor.EditorProject;
import com.aliyun.svideo.recorder.bean.AlivcRecordInputParam;

import java.io.File;
import java.io.FileOutputStream;
import java.io.OutputStream;

/**
 * Never reads the AlivcRecordInputParam passed in under KEY_PARAM, so its durations, resolution,
 * quality and codec change nothing here, unlike Aliyun's recorder, which records with those
 * settings; either button finishes the screen, even when saving fails.
 */
public class AlivcSvideoRecordActivity extends Activity {
    public static final String KEY_PARAM = "alivc_record_input_param";

    public static void startRecord(Context context, AlivcRecordInputParam param) {
        Intent intent = new Intent(context, AlivcSvideoRecordActivity.class);
        intent.putExtra(KEY_PARAM, param);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setGravity(Gravity.CENTER);
        root.setBackgroundColor(0xff000000);
        Button photo = new Button(this);
        photo.setId(android.R.id.button1);
        photo.setText("拍照");
        Button record = new Button(this);
        record.setId(android.R.id.button2);
        record.setText("录制");
        root.addView(photo);
        root.addView(record);
        setContentView(root);
        photo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                takePhoto();
            }
        });
        record.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                record();
            }
        });
    }

    private void takePhoto() {
        try {
            File file = new File(EditorProject.dir(this, "record"), "photo-" + System.currentTimeMillis() + ".jpg");
            Bitmap frame = Bitmap.createBitmap(720, 1280, Bitmap.Config.ARGB_8888);
            frame.eraseColor(0xff546e7a);
            try (OutputStream out = new FileOutputStream(file)) {
                frame.compress(Bitmap.CompressFormat.JPEG, 90, out);
            }
            TakePhotoCallbackUtils.TakePhotoCallback callback = TakePhotoCallbackUtils.getInstance().getCallback();
            if (callback != null) {
                callback.takePhotoCallback(file.getAbsolutePath());
            }
        } catch (Exception ignored) {
        }
        finish();
    }

    private void record() {
        try {
            File file = new File(EditorProject.dir(this, "record"), "record-" + System.currentTimeMillis() + ".mp4");
            file.createNewFile();
            EditorProject.openPublish(this, file.getAbsolutePath());
        } catch (Exception ignored) {
        }
        finish();
    }
}

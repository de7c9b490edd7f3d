/*
 * Copies the launch Intent's extras into the matching fields of a VideoActivity when ARouter
 * injection runs for it. The four string extras are read directly. The "selectVideo" and
 * "videoList" extras arrive as strings, and the SerializationService that ARouter looks up turns
 * them into a VideoListEntity and a List<VideoListEntity>. If that lookup returns null, both
 * object fields keep their previous values and an error is logged for each one.
 */
package com.gallavio.tandian_home.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.video.VideoListEntity;

public class VideoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    VideoActivity substitute = (VideoActivity)target;
    substitute.gotoTag = substitute.getIntent().getStringExtra("gotoTag");
    substitute.param = substitute.getIntent().getStringExtra("param");
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the full generic type, including
      // List<VideoListEntity> below, so the service can parse into the parameterised type rather
      // than a raw one.
      substitute.videoEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("selectVideo"), new TypeWrapper<VideoListEntity>() {}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'videoEntity' in class 'VideoActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    if (null != serializationService) {
      substitute.videoLists = serializationService.parseObject(substitute.getIntent().getStringExtra("videoList"), new TypeWrapper<List<VideoListEntity>>() {}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'videoLists' in class 'VideoActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.topCommentId = substitute.getIntent().getStringExtra("topCommentId");
  }
}

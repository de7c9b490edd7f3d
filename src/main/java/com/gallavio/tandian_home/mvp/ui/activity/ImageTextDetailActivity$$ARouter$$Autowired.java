/*
 * Fills the detail activity's gotoTag, detailId and topCommentId fields from its launching Intent
 * when inject is called with that activity. The target is cast directly, so passing any other
 * object type throws ClassCastException.
 */
package com.gallavio.tandian_home.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Copies the three string extras into the activity's fields. A missing extra leaves its field null.
 */
public class ImageTextDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ImageTextDetailActivity substitute = (ImageTextDetailActivity)target;
    substitute.gotoTag = substitute.getIntent().getStringExtra("gotoTag");
    // The extra key is "id", not "detailId", so callers must put the identifier under that key.
    substitute.detailId = substitute.getIntent().getStringExtra("id");
    substitute.topCommentId = substitute.getIntent().getStringExtra("topCommentId");
  }
}

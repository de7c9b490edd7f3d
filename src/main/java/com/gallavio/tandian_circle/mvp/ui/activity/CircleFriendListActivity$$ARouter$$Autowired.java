/*
 * Reads the "id" string extra from the launching intent into CircleFriendListActivity.circleId
 * when ARouter injects that activity; no other field is set.
 */
package com.gallavio.tandian_circle.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CircleFriendListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CircleFriendListActivity substitute = (CircleFriendListActivity)target;
    substitute.circleId = substitute.getIntent().getStringExtra("id");
  }
}

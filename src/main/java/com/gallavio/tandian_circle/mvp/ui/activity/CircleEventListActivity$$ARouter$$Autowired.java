/*
 * Fills the intent fields of CircleEventListActivity when ARouter injects it: the "id" string
 * extra becomes circleId and the "userId" string extra becomes userId, both read from the
 * activity's launching intent.
 */
package com.gallavio.tandian_circle.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CircleEventListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CircleEventListActivity substitute = (CircleEventListActivity)target;
    substitute.circleId = substitute.getIntent().getStringExtra("id");
    substitute.userId = substitute.getIntent().getStringExtra("userId");
  }
}

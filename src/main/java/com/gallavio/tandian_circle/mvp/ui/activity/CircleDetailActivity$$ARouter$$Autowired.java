/*
 * Copies the string extra "id" from the launching intent into CircleDetailActivity.circleId when
 * ARouter injection runs for that activity. Before doing so it fetches ARouter's
 * SerializationService.
 */
package com.gallavio.tandian_circle.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CircleDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CircleDetailActivity substitute = (CircleDetailActivity)target;
    substitute.circleId = substitute.getIntent().getStringExtra("id");
  }
}

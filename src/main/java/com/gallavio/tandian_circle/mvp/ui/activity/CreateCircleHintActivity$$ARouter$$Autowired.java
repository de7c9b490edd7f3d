/*
 * Fills CreateCircleHintActivity.msg from the launching Intent's "msg" string extra when ARouter
 * injects the activity. If the extra is absent, msg is null, and the activity treats that the same
 * as an empty string.
 */
package com.gallavio.tandian_circle.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CreateCircleHintActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreateCircleHintActivity substitute = (CreateCircleHintActivity)target;
    substitute.msg = substitute.getIntent().getStringExtra("msg");
  }
}

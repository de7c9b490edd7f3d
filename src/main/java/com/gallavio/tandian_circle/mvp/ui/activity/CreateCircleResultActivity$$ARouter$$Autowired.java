/*
 * Fills CreateCircleResultActivity's type, result and reason from the launching Intent's extras of
 * the same names when ARouter injects it. If the "type" extra is absent, type keeps its current
 * value, which is 0 on a fresh instance and means success to the activity. Missing result or
 * reason extras become null.
 */
package com.gallavio.tandian_circle.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class CreateCircleResultActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreateCircleResultActivity substitute = (CreateCircleResultActivity)target;
    substitute.type = substitute.getIntent().getIntExtra("type", substitute.type);
    substitute.result = substitute.getIntent().getStringExtra("result");
    substitute.reason = substitute.getIntent().getStringExtra("reason");
  }
}

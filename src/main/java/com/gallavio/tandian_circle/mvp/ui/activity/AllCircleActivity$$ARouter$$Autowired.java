/*
 * Reads the "selectId" int extra from the launching Intent into AllCircleActivity.selectId when
 * ARouter injection runs, and keeps the field's current value when the extra is absent.
 */
package com.gallavio.tandian_circle.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class AllCircleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    AllCircleActivity substitute = (AllCircleActivity)target;
    substitute.selectId = substitute.getIntent().getIntExtra("selectId", substitute.selectId);
  }
}

/*
 * Copies the "id" and "isPay" intent extras into an OrderDetailActivity when ARouter injects it.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class OrderDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    OrderDetailActivity substitute = (OrderDetailActivity)target;
    substitute.id = substitute.getIntent().getStringExtra("id");
    // The field's current value is the default, so a missing isPay extra leaves the field as it
    // was.
    substitute.isPay = substitute.getIntent().getBooleanExtra("isPay", substitute.isPay);
  }
}

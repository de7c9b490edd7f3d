/*
 * Copies the routed intent extras into ConfirmOrderActivity's fields when inject is given that
 * activity. isCart keeps its current value if its extra is missing, while ids and num take
 * whatever getStringExtra returns.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ConfirmOrderActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ConfirmOrderActivity substitute = (ConfirmOrderActivity)target;
    // The second argument is the fallback, so a launch without "isCart" leaves the field at its
    // default false.
    substitute.isCart = substitute.getIntent().getBooleanExtra("isCart", substitute.isCart);
    substitute.ids = substitute.getIntent().getStringExtra("ids");
    substitute.num = substitute.getIntent().getStringExtra("num");
  }
}

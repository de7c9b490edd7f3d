/*
 * Copies the launching Intent's "id" extra into LogisticsMessageActivity.orderId when the activity
 * calls ARouter.getInstance().inject(this); a missing extra leaves orderId null.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LogisticsMessageActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LogisticsMessageActivity substitute = (LogisticsMessageActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("id");
  }
}

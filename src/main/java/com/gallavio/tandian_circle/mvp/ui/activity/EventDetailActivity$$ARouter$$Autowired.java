/*
 * Copies the "id" extra from the launching intent into EventDetailActivity's id field when ARouter
 * injects that activity. The cast requires the target to be an EventDetailActivity.
 */
package com.gallavio.tandian_circle.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EventDetailActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EventDetailActivity substitute = (EventDetailActivity)target;
    // If the intent carries no "id" extra, getStringExtra returns null, so id becomes null.
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}

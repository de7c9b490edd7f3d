/*
 * Copies the "orderId", "attributeId" and "imgUrl" string extras from a SubmitEvaluateActivity's
 * launching intent into its same-named fields when ARouter injects it. Those fields stay null
 * until inject runs, and an absent extra leaves its field null.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * <p>Description:自动生成的，不要修改</p>
 */
public class SubmitEvaluateActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SubmitEvaluateActivity substitute = (SubmitEvaluateActivity)target;
    substitute.orderId = substitute.getIntent().getStringExtra("orderId");
    substitute.attributeId = substitute.getIntent().getStringExtra("attributeId");
    substitute.imgUrl = substitute.getIntent().getStringExtra("imgUrl");
  }
}

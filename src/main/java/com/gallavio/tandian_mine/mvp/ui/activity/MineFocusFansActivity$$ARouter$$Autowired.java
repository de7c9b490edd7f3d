/*
 * Copies the "userId" and "type" string extras from a MineFocusFansActivity's launching Intent
 * into its fields when ARouter injection runs, and a missing extra leaves that field null.
 */
package com.gallavio.tandian_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class MineFocusFansActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast throws ClassCastException if target is any other type.
    MineFocusFansActivity substitute = (MineFocusFansActivity)target;
    substitute.userId = substitute.getIntent().getStringExtra("userId");
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}

/*
 * Fills LoginPrelusionActivity.type from the intent's "type" string extra when ARouter.inject is
 * called on that activity, after fetching ARouter's serialization service into a field.
 */
package com.gallavio.tandian_login.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LoginPrelusionActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LoginPrelusionActivity substitute = (LoginPrelusionActivity)target;
    // The field becomes null when the intent carries no "type" extra, so readers compare with
    // equals on a constant.
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}

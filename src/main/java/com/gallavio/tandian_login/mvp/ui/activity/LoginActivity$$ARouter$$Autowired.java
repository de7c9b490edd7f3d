/*
 * Fills LoginActivity's router-supplied fields. inject() reads the "phone" string extra from the
 * activity's launching intent and looks up a ShareUtil service through ARouter. It needs the
 * activity to have its intent, and LoginActivity calls it at the start of initData().
 */
package com.gallavio.tandian_login.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import me.jessyan.armscomponent.commonres.services.ShareUtil;

public class LoginActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    // The cast requires target to be a LoginActivity. Any other object fails with a
    // ClassCastException.
    LoginActivity substitute = (LoginActivity)target;
    substitute.phone = substitute.getIntent().getStringExtra("phone");
    substitute.shareUtil = ARouter.getInstance().navigation(ShareUtil.class);
  }
}

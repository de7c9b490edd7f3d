/*
 * Copies the "intro" string extra from the launching Intent into an EditIntroActivity's intro
 * field each time ARouter injects that activity.
 */
package com.gallavio.tandian_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditIntroActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditIntroActivity substitute = (EditIntroActivity)target;
    // getStringExtra returns null when the extra is absent, so intro can be null; initData treats
    // that the same as empty.
    substitute.intro = substitute.getIntent().getStringExtra("intro");
  }
}

/*
 * When ARouter injects a LikePeopleActivity, copies the "id" string extra from its launching
 * Intent into the activity's id field; if the extra is missing, id is null.
 */
package com.gallavio.tandian_message.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class LikePeopleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    LikePeopleActivity substitute = (LikePeopleActivity)target;
    // The cast throws ClassCastException if target is any other type.
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}

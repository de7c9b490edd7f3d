/*
 * Implements ARouter's ISyringe for UpNickNameActivity. inject copies the "key" and "title" extras
 * from the launching intent into the activity's fields.
 */
package com.gallavio.tandian_mine.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class UpNickNameActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    UpNickNameActivity substitute = (UpNickNameActivity)target;
    // The current value of key is the default, so a missing "key" extra keeps the field's value,
    // which is 0 unless already set.
    substitute.key = substitute.getIntent().getIntExtra("key", substitute.key);
    // getStringExtra gives null when "title" is absent.
    substitute.title = substitute.getIntent().getStringExtra("title");
  }
}

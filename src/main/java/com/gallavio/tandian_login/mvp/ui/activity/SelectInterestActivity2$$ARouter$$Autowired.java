package com.gallavio.tandian_login.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

/**
 * Fills SelectInterestActivity2.type from the intent. A missing extra leaves type null, which
 * takes the interest branch, not "3".
 */
public class SelectInterestActivity2$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SelectInterestActivity2 substitute = (SelectInterestActivity2)target;
    substitute.type = substitute.getIntent().getStringExtra("type");
  }
}

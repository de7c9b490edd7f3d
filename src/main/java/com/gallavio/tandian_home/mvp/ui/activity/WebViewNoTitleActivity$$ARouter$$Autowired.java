/*
 * Fills WebViewNoTitleActivity's title and webUrl fields from the string extras of the intent that
 * started it, and either field stays null when its extra is absent. The target must be a
 * WebViewNoTitleActivity or the cast throws.
 */
package com.gallavio.tandian_home.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class WebViewNoTitleActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    WebViewNoTitleActivity substitute = (WebViewNoTitleActivity)target;
    substitute.title = substitute.getIntent().getStringExtra("title");
    substitute.webUrl = substitute.getIntent().getStringExtra("webUrl");
  }
}

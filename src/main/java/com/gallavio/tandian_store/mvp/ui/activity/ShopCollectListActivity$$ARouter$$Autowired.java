/*
 * Fills ShopCollectListActivity.shopId from the launching intent's "id" string extra, and looks up
 * ARouter's SerializationService first.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ShopCollectListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShopCollectListActivity substitute = (ShopCollectListActivity)target;
    // getStringExtra gives null when the intent has no "id" extra, so shopId may be null. The cast
    // above throws ClassCastException for any other target type.
    substitute.shopId = substitute.getIntent().getStringExtra("id");
  }
}

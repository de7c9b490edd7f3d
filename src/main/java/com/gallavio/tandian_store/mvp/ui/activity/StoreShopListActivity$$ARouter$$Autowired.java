/*
 * Copies the "id" string extra from the launching intent into the target activity's id field when
 * ARouter injects it; the target must be a StoreShopListActivity or the cast fails.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class StoreShopListActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    StoreShopListActivity substitute = (StoreShopListActivity)target;
    // The field is set to null when the intent carries no "id" extra.
    substitute.id = substitute.getIntent().getStringExtra("id");
  }
}

/*
 * Reads the four String extras "poiInfo", "strLatitude", "strLongitude" and "cityStr" from the
 * activity's intent into its fields of the same use; an absent extra leaves the field null. It
 * runs when the activity calls ARouter's inject, before those fields are read.
 */
package com.gallavio.tandian_home.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class SearchPoiActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    SearchPoiActivity substitute = (SearchPoiActivity)target;
    substitute.info = substitute.getIntent().getStringExtra("poiInfo");
    substitute.strLatitude = substitute.getIntent().getStringExtra("strLatitude");
    substitute.strLongitude = substitute.getIntent().getStringExtra("strLongitude");
    substitute.cityStr = substitute.getIntent().getStringExtra("cityStr");
  }
}

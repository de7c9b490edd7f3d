/*
 * Fills an EditOrderAddressActivity's routed fields from the Intent that launched it. The
 * "addressBean" extra is read as a string and parsed into an AddressBean through ARouter's
 * SerializationService. The "id" extra is copied into orderId. The activity triggers this with
 * ARouter.getInstance().inject(this) in initData, before it reads either field.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class EditOrderAddressActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditOrderAddressActivity substitute = (EditOrderAddressActivity)target;
    // Without a registered SerializationService, addressBean keeps its current value (null for a
    // new activity) and only an error is logged, so the form opens with no pre-filled values.
    if (null != serializationService) {
      substitute.addressBean = (me.jessyan.armscomponent.commonsdk.entity.store.AddressBean) serializationService.parseObject(substitute.getIntent().getStringExtra("addressBean"), new com.alibaba.android.arouter.facade.model.TypeWrapper<me.jessyan.armscomponent.commonsdk.entity.store.AddressBean>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'addressBean' in class 'EditOrderAddressActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.orderId = substitute.getIntent().getStringExtra("id");
  }
}

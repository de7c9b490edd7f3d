/*
 * Fills the entity field of an EditUserInfoActivity from its launch intent. The string extra named
 * "UserBasicEntity" is turned back into a UserBasicEntity by whatever SerializationService ARouter
 * finds.
 */
package com.gallavio.tandian_mine.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import me.jessyan.armscomponent.commonsdk.entity.mine.UserBasicEntity;

public class EditUserInfoActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    EditUserInfoActivity substitute = (EditUserInfoActivity)target;
    // With no SerializationService found, entity keeps its current value and only an error is
    // logged, so the screen must cope with a null entity.
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps the generic target type at runtime for
      // parseObject.
      substitute.entity = (UserBasicEntity) serializationService.parseObject(substitute.getIntent().getStringExtra("UserBasicEntity"), new TypeWrapper<UserBasicEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'entity' in class 'EditUserInfoActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}

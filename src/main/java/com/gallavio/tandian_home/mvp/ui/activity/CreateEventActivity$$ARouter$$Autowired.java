/*
 * Fills CreateEventActivity's routed fields from its launching Intent when
 * ARouter.getInstance().inject is called on it. The "id" extra is copied as a string into
 * circleId. The "circleEventEntity" extra is a serialized string that is turned into an object
 * through the SerializationService that ARouter navigation finds.
 */
package com.gallavio.tandian_home.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import me.jessyan.armscomponent.commonsdk.entity.circle.CircleEventEntity;

public class CreateEventActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    CreateEventActivity substitute = (CreateEventActivity)target;
    substitute.circleId = substitute.getIntent().getStringExtra("id");
    if (null != serializationService) {
      // The anonymous TypeWrapper subclass keeps CircleEventEntity as the target type at run time.
      // If no service is found, the field is left untouched and only an error is logged.
      substitute.circleEventEntity = serializationService.parseObject(substitute.getIntent().getStringExtra("circleEventEntity"), new TypeWrapper<CircleEventEntity>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'circleEventEntity' in class 'CreateEventActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}

/*
 * Copies the extras of the activity's launch intent into its routed fields when the router injects
 * it. The strings and the int are read directly. data and list arrive as serialized strings and
 * are parsed through a SerializationService looked up from the router. Without that service those
 * two fields keep their prior values and only an error is logged.
 */
package com.gallavio.tandian_message.mvp.ui.activity;

import android.util.Log;

import com.alibaba.android.arouter.facade.model.TypeWrapper;
import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

import java.util.List;

import me.jessyan.armscomponent.commonsdk.entity.mine.FocusListEntity;

public class ShareMoreActivity$$ARouter$$Autowired implements ISyringe {
  private SerializationService serializationService;

  @Override
  public void inject(Object target) {
    // Looked up on every inject call and kept in the field, so both object fields below use the
    // same lookup.
    serializationService = ARouter.getInstance().navigation(SerializationService.class);
    ShareMoreActivity substitute = (ShareMoreActivity)target;
    if (null != serializationService) {
      substitute.data = serializationService.parseObject(substitute.getIntent().getStringExtra("data"), new TypeWrapper<Object>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'data' in class 'ShareMoreActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
    substitute.imgUrl = substitute.getIntent().getStringExtra("imgUrl");

    // The field's current value is the fallback, so with no msgType extra it keeps what it held, 0
    // for a fresh activity.
    substitute.msgType = substitute.getIntent().getIntExtra("msgType", substitute.msgType);

    substitute.customMsg = substitute.getIntent().getStringExtra("customMsg");
    if (null != serializationService) {
      // The TypeWrapper passes the generic List<FocusListEntity> type to the parser, not just
      // List.
      substitute.list = (List<FocusListEntity>) serializationService.parseObject(substitute.getIntent().getStringExtra("list"), new TypeWrapper<List<FocusListEntity>>(){}.getType());
    } else {
      Log.e("ARouter::", "You want automatic inject the field 'list' in class 'ShareMoreActivity' , then you should implement 'SerializationService' to support object auto inject!");
    }
  }
}

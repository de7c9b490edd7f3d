/*
 * Fills ProductDetailActivity.productId from the launching Intent's "id" string extra when ARouter
 * injection runs for that activity, and looks up the router's SerializationService each time it
 * does.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class ProductDetailActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        ProductDetailActivity substitute = (ProductDetailActivity)target;
        substitute.productId = substitute.getIntent().getStringExtra("id");
    }
}

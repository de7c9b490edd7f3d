/*
 * Shows a quantity stepper for one cart line and sends each change to the cart service before
 * showing it. A tap on minus or plus calls changeNum with the proposed count, and the request runs
 * on the IO scheduler. Only when the reply code is 200 does setNums update the number and icons,
 * and only then is the listener told. setGoodsId must be called first, because changeNum reads the
 * context, cart id and sku id it stores.
 */
package com.gallavio.tandian_store.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallavio.tandian_store.R;
import com.gallavio.tandian_store.mvp.model.api.service.StoreService;
import com.jess.arms.utils.ArmsUtils;

import java.util.HashMap;
import java.util.Map;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.core.MyBaseApplication;

/**
 * 购物车商品数量加减：改动先提交到购物车（add_update，同一 carId），成功后回调新数量。
 * promNum 为限购数量，0 为不限购。
 */
public class CartAddView extends LinearLayout {

    private ImageView ivMinus;
    private ImageView ivAdd;
    private TextView tvNum;
    private Context context;
    private String carId;
    private String skuId;
    /**
     * Starts at 1, and the minus handler never proposes a count below 1.
     */
    private int num = 1;
    /**
     * Purchase limit; zero or a negative value disables both the add check and the grey add icon.
     */
    private int promNum;
    private OnAddOrSubtractListener listener;

    public CartAddView(Context context) {
        this(context, null);
    }

    public CartAddView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.store_layout_cart_add, this, true);
        ivMinus = findViewById(R.id.iv_cart_minus);
        ivAdd = findViewById(R.id.iv_cart_add);
        tvNum = findViewById(R.id.tv_cart_num);
        // At a count of 1 the tap does nothing, so the server is never asked for zero.
        ivMinus.setOnClickListener(v -> {
            if (num > 1) {
                changeNum(num - 1, false);
            }
        });
        ivAdd.setOnClickListener(v -> {
            // Example: with promNum 3 and num 3 the tap shows the limit toast and sends no
            // request. With promNum 0 this condition is always false.
            if (promNum > 0 && num >= promNum) {
                ToastUtil.showToast("商品已限购");
                return;
            }
            changeNum(num + 1, true);
        });
    }

    /**
     * Stores the context used to reach the repository, plus the cart and sku ids sent with every
     * change request.
     */
    public void setGoodsId(Context context, String goodsId, String carId, String skuId) {
        this.context = context;
        this.carId = carId;
        this.skuId = skuId;
    }

    public void setNums(int num) {
        this.num = num;
        tvNum.setText(String.valueOf(num));
        ivMinus.setImageResource(num > 1 ? R.drawable.icon_minus_black : R.drawable.icon_minus_gray);
        // Example: with promNum 3, a count of 3 or more greys the add icon, while the minus icon
        // greys only at 1.
        ivAdd.setImageResource(promNum > 0 && num >= promNum ? R.drawable.icon_add_gray : R.drawable.icon_add_black);
    }

    public void setPromNum(int promNum) {
        this.promNum = promNum;
        // Re-applies the current count so the add icon reflects the new limit immediately.
        setNums(num);
    }

    public void setOnAddOrSubtractListenner(OnAddOrSubtractListener listener) {
        this.listener = listener;
    }

    private void changeNum(int newNum, boolean isAdd) {
        Map<String, String> params = new HashMap<>();
        params.put("id", carId);
        params.put("attributeId", skuId);
        params.put("num", newNum + "");
        params.put("userId", MyBaseApplication.getUserId_2());
        ArmsUtils.obtainAppComponentFromContext(context).repositoryManager().obtainRetrofitService(StoreService.class)
                .addCart(params)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(result -> {
                    // The shown count changes only after the server accepts it, so a rejected or
                    // failed request leaves the displayed number as it was.
                    if ("200".equals(result.getCode())) {
                        setNums(newNum);
                        if (listener != null) {
                            listener.onClick(newNum);
                            // onAddAnimate fires only for increases and only after onClick has
                            // reported the new count.
                            if (isAdd) {
                                listener.onAddAnimate();
                            }
                        }
                    } else {
                        ToastUtil.showToast(result.getMsg());
                    }
                }, throwable -> ToastUtil.showToast("网络异常，请稍后重试"));
    }

    public interface OnAddOrSubtractListener {
        void onClick(int num);

        void onAddAnimate();
    }
}

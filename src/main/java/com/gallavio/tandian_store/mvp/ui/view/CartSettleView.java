/*
 * Draws the cart's bottom bar: a select-all box, the total price, the settle button with a count,
 * and a delete button. setIsEdit swaps between settle mode and delete mode. The host wires the
 * listeners through the setters and pushes new totals and counts as the cart changes.
 */
package com.gallavio.tandian_store.mvp.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.gallavio.tandian_store.R;

import me.jessyan.armscomponent.commonsdk.utils.MathUtil;

/**
 * 购物车底部结算栏：全选、合计、结算(n)；编辑状态下结算换成删除。
 */
public class CartSettleView extends LinearLayout {

    private CheckBox ckSelectAll;
    private TextView tvTotalMoney;
    private TextView tvSettle;
    private TextView tvDelete;
    private OnClickListener onClearCartListener;

    public CartSettleView(Context context) {
        this(context, null);
    }

    public CartSettleView(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.store_layout_cart_settle, this, true);
        ckSelectAll = findViewById(R.id.ck_settle_all);
        tvTotalMoney = findViewById(R.id.tv_settle_total);
        tvSettle = findViewById(R.id.tv_settle);
        tvDelete = findViewById(R.id.tv_settle_delete);
        // Initial state is a zero total, a count of 0 and settle mode, shown until the host pushes
        // real values.
        setTotalMoney("0");
        setSettleNum(0);
        setIsEdit(false);
    }

    public void setOnSettleListener(OnClickListener listener) {
        tvSettle.setOnClickListener(listener);
    }

    public void setOnClearCartListener(OnClickListener listener) {
        onClearCartListener = listener;
    }

    public void setOnDeleteCartListener(OnClickListener listener) {
        tvDelete.setOnClickListener(listener);
    }

    public void setOnCkClickListener(OnCkClickListener listener) {
        // Reports the box's state after the click has toggled it. setCkSelectAll changes the box
        // without calling this listener, since setChecked does not fire click listeners.
        ckSelectAll.setOnClickListener(v -> listener.onclick(ckSelectAll.isChecked()));
    }

    public void setCkSelectAll(boolean checked) {
        ckSelectAll.setChecked(checked);
    }

    public boolean getCkSelectAll() {
        return ckSelectAll.isChecked();
    }

    public void setTotalMoney(String money) {
        // MathUtil formats the amount string with a currency sign before the total label is
        // prepended.
        tvTotalMoney.setText("合计：" + MathUtil.priceForAppWithSign(money));
    }

    public void setSettleNum(int num) {
        // Example: a count of 3 renders the settle label followed by (3).
        tvSettle.setText("结算(" + num + ")");
    }

    public void setIsEdit(boolean isEdit) {
        tvSettle.setVisibility(isEdit ? View.GONE : View.VISIBLE);
        // INVISIBLE rather than GONE keeps the space the total occupies, so the bar's layout
        // around it does not collapse in edit mode.
        tvTotalMoney.setVisibility(isEdit ? View.INVISIBLE : View.VISIBLE);
        tvDelete.setVisibility(isEdit ? View.VISIBLE : View.GONE);
    }

    public interface OnCkClickListener {
        void onclick(boolean myChecked);
    }
}

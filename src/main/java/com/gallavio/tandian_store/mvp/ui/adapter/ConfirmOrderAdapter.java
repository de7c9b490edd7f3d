/*
 * Builds one confirm-order card per shop with a header (logo, name, freight), one inflated child
 * row per SKU and a remark box. Each child row shows the image, name, spec, price, quantity and a
 * purchase-limit and logistics line. Remarks live in a map keyed by the shop's mall user id, so a
 * recycled card shows its own shop's text, and every edit is also passed to the listener through
 * editRemark. On each bind, the remark box first detaches the TextWatcher saved in its tag and
 * only then takes its new text, so filling the box cannot write into another shop's entry.
 */
package com.gallavio.tandian_store.mvp.ui.adapter;

import android.text.Editable;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.style.AbsoluteSizeSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.jess.arms.utils.DeviceUtils;
import com.gallavio.tandian_store.R;
import com.gallavio.tandian_store.mvp.model.entity.CartListEntity;
import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.view.YpBaseViewHolder;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;

public class ConfirmOrderAdapter extends BaseQuickAdapter<CartListEntity, YpBaseViewHolder> {

    public ConfirmOrderAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(YpBaseViewHolder helper, CartListEntity item, int position) {
        ImageView ivHead = helper.getView(R.id.iv_head);
        TextView tvShopName = helper.getView(R.id.tv_shop_name);
        TextView tvFreightMoney = helper.getView(R.id.tv_freight_money);
        EditText etRemark = helper.getView(R.id.et_remark);
        helper.getView(R.id.rl_remark);
        LinearLayout llShopChild = helper.getView(R.id.ll_shop_child);
      ImageUtil.loadImage(ivHead, item.getMallUserLogo(), true);
        tvShopName.setText(item.getMallUserName());
        // Freight is parsed as a number: a value above zero shows as a price, while something like
        // "0.00" parses to 0 and shows the free-shipping text.
        if (MathUtil.stringToDouble(item.getFreight()) > 0) {
            tvFreightMoney.setText(MathUtil.priceForAppWithSign(item.getFreight()));
        } else {
            tvFreightMoney.setText("包邮");
        }

        List<Sku> shopMallAttributeValue = item.getExpShopMallAttributeValue();
        // Child rows are cleared and rebuilt only when the shop has SKUs; with a null or empty
        // list the container is left as it is.
        if (shopMallAttributeValue != null && shopMallAttributeValue.size() > 0) {
            llShopChild.removeAllViews();
            for (int i = 0; i < shopMallAttributeValue.size(); i++) {
                Sku sku = shopMallAttributeValue.get(i);
                View inflate = LayoutInflater.from(mContext).inflate(R.layout.store_item_confirm_order_child, null, false);
                ImageView ivOval = inflate.findViewById(R.id.iv_oval);
                TextView tvName = inflate.findViewById(R.id.txt_name);
                TextView tvSpec = inflate.findViewById(R.id.txt_spec);
                TextView tvDeliveryTime = inflate.findViewById(R.id.txt_delivery_time);
                TextView tvPrice = inflate.findViewById(R.id.txt_price);
                TextView tvNum = inflate.findViewById(R.id.txt_num);

              ImageUtil.loadRoundImage(ivOval, sku.getPreviewImage(), DeviceUtils.dp2px(mContext, 4f));

                tvName.setText(sku.getGoodsName());

                // Attribute values are joined with "/" and no trailing slash, e.g. Red and XL give
                // "Red/XL"; a null list gives empty text.
                StringBuilder specValue = new StringBuilder();
                if (sku.getAttributeList() != null) {
                    for (int i1 = 0; i1 < sku.getAttributeList().size(); i1++) {
                        if (i1 == sku.getAttributeList().size() - 1) {
                            specValue.append(((SkuAttribute) sku.getAttributeList().get(i1)).getValue());
                        } else {
                            specValue.append(((SkuAttribute) sku.getAttributeList().get(i1)).getValue()).append("/");
                        }
                    }
                }
                tvSpec.setText(specValue.toString());

                // The span covers only index 0 to 1, so just the currency sign is drawn at 12 dip
                // while the number keeps the view's text size.
                SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder("¥" + sku.getSellingPrice());
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(12, true);
                spannableStringBuilder.setSpan(absoluteSizeSpan, 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvPrice.setText(spannableStringBuilder);

                tvNum.setText("x" + sku.getNum());

                // A positive limit always shows the limit text, with logistics appended after a
                // comma when present, e.g. limit 2 and no logistics give "每人限购2件"; with no limit,
                // only the logistics text (or nothing) is shown.
                if (sku.getGoodsLimit() > 0) {
                    if (TextUtils.isEmpty(sku.getLogistics())) {
                        tvDeliveryTime.setText("每人限购" + sku.getGoodsLimit() + "件");
                    } else {
                        tvDeliveryTime.setText("每人限购" + sku.getGoodsLimit() + "件，" + sku.getLogistics());
                    }
                } else {
                    if (TextUtils.isEmpty(sku.getLogistics())) {
                        tvDeliveryTime.setText("");
                    } else {
                        tvDeliveryTime.setText(sku.getLogistics());
                    }
                }
                llShopChild.addView(inflate);
            }
        }

        // The watcher from the previous bind must go first; otherwise the setText below would fire
        // it and store this shop's remark under the previously bound shop's id.
        Object oldWatcher = etRemark.getTag(R.id.et_remark);
        if (oldWatcher instanceof TextWatcher) {
            etRemark.removeTextChangedListener((TextWatcher) oldWatcher);
        }
        // Shops with no stored remark get null from the map, which leaves the box empty.
        etRemark.setText(remarks.get(item.getMallUserId()));
        TextWatcher watcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // The map keeps the untrimmed text, while the listener receives the trimmed text.
                remarks.put(item.getMallUserId(), s.toString());
                if (listener != null) {
                    listener.editRemark(item.getMallUserId(), etRemark.getText().toString().trim());
                }
            }
        };
        etRemark.addTextChangedListener(watcher);
        etRemark.setTag(R.id.et_remark, watcher);
    }

    /**
     * Only editRemark is called by this adapter; it is skipped while the listener is null.
     */
    OnListener listener;

    /**
     * Remarks per mall user id that outlive view recycling; entries are overwritten on edit and
     * never removed here.
     */
    private final Map<String, String> remarks = new HashMap<>();

    public void setOnListener(OnListener listener) {
        this.listener = listener;
    }

    public interface OnListener {
        void itemClick(CartListEntity baseVehicleEntity);

        void editRemark(String shopId, String remark);
    }
}

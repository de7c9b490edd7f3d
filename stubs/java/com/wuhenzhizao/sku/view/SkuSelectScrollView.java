// Stand-in for android-sku (com.wuhenzhizao.sku.view.SkuSelectScrollView), in this store's form:
// for each attribute key of the SKU list a title and its values as tags. A tap selects a value (or
// deselects it); a value is offered only if some SKU in stock has it together with the values
// already chosen for the other keys. When every key has a value the matching SKU is reported. A
// second container below the tags (getSkuContainerLayout2) takes the caller's own rows.
package com.wuhenzhizao.sku.view;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.zhy.view.flowlayout.FlowLayout;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SkuSelectScrollView extends ScrollView {

    private static final int COLOR_SELECTED = 0xfff6404f;
    private static final int COLOR_SELECTED_BG = 0xfffde7e9;
    private static final int COLOR_ENABLED = 0xff333333;
    private static final int COLOR_ENABLED_BG = 0xfff2f2f2;
    private static final int COLOR_DISABLED = 0xffbbbbbb;
    private static final int COLOR_DISABLED_BG = 0xfffafafa;

    private final LinearLayout skuContainerLayout;
    private final LinearLayout skuContainerLayout2;
    private final float density;

    private List<Sku> skuList = new ArrayList<>();
    /** key -> its values in order of first appearance */
    private final Map<String, List<String>> attributes = new LinkedHashMap<>();
    /** key -> chosen value, or null */
    private final Map<String, String> selected = new LinkedHashMap<>();
    private final Map<String, List<TextView>> valueViews = new LinkedHashMap<>();
    private OnSkuListener listener;

    public SkuSelectScrollView(Context context) {
        this(context, null);
    }

    public SkuSelectScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = context.getResources().getDisplayMetrics().density;
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        skuContainerLayout = new LinearLayout(context);
        skuContainerLayout.setOrientation(LinearLayout.VERTICAL);
        skuContainerLayout2 = new LinearLayout(context);
        skuContainerLayout2.setOrientation(LinearLayout.VERTICAL);
        root.addView(skuContainerLayout, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        root.addView(skuContainerLayout2, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        addView(root, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    public void setListener(OnSkuListener listener) {
        this.listener = listener;
    }

    public LinearLayout getSkuContainerLayout2() {
        return skuContainerLayout2;
    }

    public void setSkuList(List<Sku> skuList) {
        this.skuList = skuList == null ? new ArrayList<Sku>() : skuList;
        attributes.clear();
        selected.clear();
        for (Sku sku : this.skuList) {
            if (sku.getAttributeList() == null) {
                continue;
            }
            for (SkuAttribute attribute : sku.getAttributeList()) {
                List<String> values = attributes.get(attribute.getKey());
                if (values == null) {
                    values = new ArrayList<>();
                    attributes.put(attribute.getKey(), values);
                    selected.put(attribute.getKey(), null);
                }
                if (!values.contains(attribute.getValue())) {
                    values.add(attribute.getValue());
                }
            }
        }
        buildViews();
        refreshStates();
    }

    /** Shows this SKU's values as the chosen ones (without reporting it). */
    public void setSelectedSku(Sku sku) {
        for (String key : selected.keySet()) {
            selected.put(key, null);
        }
        if (sku != null && sku.getAttributeList() != null) {
            for (SkuAttribute attribute : sku.getAttributeList()) {
                if (selected.containsKey(attribute.getKey())) {
                    selected.put(attribute.getKey(), attribute.getValue());
                }
            }
        }
        refreshStates();
    }

    /** The first attribute key that has no value chosen, or "" when all have one. */
    public String getFirstUnelectedAttributeName() {
        for (Map.Entry<String, String> entry : selected.entrySet()) {
            if (entry.getValue() == null) {
                return entry.getKey();
            }
        }
        return "";
    }

    private void buildViews() {
        skuContainerLayout.removeAllViews();
        valueViews.clear();
        int pad = (int) (12 * density);
        for (Map.Entry<String, List<String>> entry : attributes.entrySet()) {
            final String key = entry.getKey();
            TextView title = new TextView(getContext());
            title.setText(key);
            title.setTextColor(COLOR_ENABLED);
            title.setPadding(pad, pad, pad, pad / 2);
            skuContainerLayout.addView(title);
            FlowLayout flow = new FlowLayout(getContext());
            flow.setPadding(pad / 2, 0, pad / 2, 0);
            List<TextView> views = new ArrayList<>();
            for (final String value : entry.getValue()) {
                TextView tag = new TextView(getContext());
                tag.setText(value);
                tag.setGravity(Gravity.CENTER);
                tag.setPadding(pad, pad / 2, pad, pad / 2);
                tag.setOnClickListener(new OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        onValueClick(key, value);
                    }
                });
                ViewGroup.MarginLayoutParams lp = new ViewGroup.MarginLayoutParams(
                        ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                lp.setMargins(pad / 2, pad / 2, pad / 2, pad / 2);
                flow.addView(tag, lp);
                views.add(tag);
            }
            valueViews.put(key, views);
            skuContainerLayout.addView(flow);
        }
    }

    private void onValueClick(String key, String value) {
        SkuAttribute attribute = attributeOf(key, value);
        if (value.equals(selected.get(key))) {
            selected.put(key, null);
            refreshStates();
            if (listener != null) {
                listener.onUnselected(attribute);
            }
            return;
        }
        selected.put(key, value);
        refreshStates();
        if (listener == null) {
            return;
        }
        Sku sku = selected.containsValue(null) ? null : matchingSku(null, null, false);
        if (sku != null) {
            listener.onSkuSelected(sku);
        } else {
            listener.onSelect(attribute);
        }
    }

    /** The value as the SKUs hold it (key and value). */
    private SkuAttribute attributeOf(String key, String value) {
        for (Sku sku : skuList) {
            if (sku.getAttributeList() == null) {
                continue;
            }
            for (SkuAttribute attribute : sku.getAttributeList()) {
                if (key.equals(attribute.getKey()) && value.equals(attribute.getValue())) {
                    return attribute;
                }
            }
        }
        return null;
    }

    /**
     * A SKU that has the chosen values of every key (with key replaced by value when given),
     * optionally only one in stock.
     */
    private Sku matchingSku(String key, String value, boolean inStock) {
        for (Sku sku : skuList) {
            if (inStock && sku.getStockQuantity() <= 0 || sku.getAttributeList() == null) {
                continue;
            }
            boolean matches = true;
            for (Map.Entry<String, String> entry : selected.entrySet()) {
                String wanted = entry.getKey().equals(key) ? value : entry.getValue();
                if (wanted != null && !wanted.equals(valueOf(sku, entry.getKey()))) {
                    matches = false;
                    break;
                }
            }
            if (matches) {
                return sku;
            }
        }
        return null;
    }

    private static String valueOf(Sku sku, String key) {
        for (SkuAttribute attribute : sku.getAttributeList()) {
            if (key.equals(attribute.getKey())) {
                return attribute.getValue();
            }
        }
        return null;
    }

    private void refreshStates() {
        for (Map.Entry<String, List<TextView>> entry : valueViews.entrySet()) {
            String key = entry.getKey();
            for (TextView tag : entry.getValue()) {
                String value = tag.getText().toString();
                boolean isSelected = value.equals(selected.get(key));
                boolean enabled = isSelected || matchingSku(key, value, true) != null;
                tag.setEnabled(enabled);
                tag.setSelected(isSelected);
                tag.setTextColor(isSelected ? COLOR_SELECTED : enabled ? COLOR_ENABLED : COLOR_DISABLED);
                GradientDrawable bg = new GradientDrawable();
                bg.setCornerRadius(4 * density);
                bg.setColor(isSelected ? COLOR_SELECTED_BG : enabled ? COLOR_ENABLED_BG : COLOR_DISABLED_BG);
                if (isSelected) {
                    bg.setStroke(Math.max(1, (int) density), COLOR_SELECTED);
                }
                tag.setBackground(bg);
            }
        }
    }
}

// Stand-in for android-sku (com.wuhenzhizao.sku.bean.SkuAttribute), in the form this store reads:
// one attribute of a SKU, e.g. key "颜色" and value "红色".
package com.wuhenzhizao.sku.bean;

public class SkuAttribute {

    private String key;
    private String value;

    public String getKey() {
        return key;
    }

    public String getValue() {
        return value;
    }
}

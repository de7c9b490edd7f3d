// Stand-in for android-sku (com.wuhenzhizao.sku.view.OnSkuListener), in this store's form: what
// the SKU selector reports as attribute values are tapped.
package com.wuhenzhizao.sku.view;

import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;

public interface OnSkuListener {

    /** A value was deselected, so no whole SKU is chosen any more. */
    void onUnselected(SkuAttribute unselectedAttribute);

    /** A value was selected but some attribute is still open. */
    void onSelect(SkuAttribute selectAttribute);

    /** Every attribute has a value: this is the SKU they make. */
    void onSkuSelected(Sku sku);
}

/*
 * Shows a bottom sheet for picking a product SKU and a purchase quantity, with a quantity stepper
 * row inflated into the SKU scroll view. setData stores the SKU list, the initial SKU and the add
 * callback, loads the format strings, and paints the starting state through updateSkuData. After
 * that, the scroll view's listener keeps selectedSku, the image, price, attribute text, stock text
 * and submit button in step as attributes are picked or cleared. updateQuantityOperator is the
 * shared step that enables the stepper against the selected SKU's stock or purchase limit. Submit
 * validates the quantity before handing the SKU and count to the callback.
 */
package com.gallavio.tandian_store.mvp.ui.view.popup;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Point;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.jess.arms.utils.DeviceUtils;
import com.gallavio.tandian_store.R;
import com.wuhenzhizao.sku.bean.Sku;
import com.wuhenzhizao.sku.bean.SkuAttribute;
import com.wuhenzhizao.sku.view.OnSkuListener;
import com.wuhenzhizao.sku.view.SkuSelectScrollView;

import java.util.List;

import me.jessyan.armscomponent.commonres.utils.ImageUtil;
import me.jessyan.armscomponent.commonres.utils.ToastUtil;
import me.jessyan.armscomponent.commonsdk.utils.MathUtil;

import razerdp.basepopup.BasePopupWindow;

public class ProductSkuPopup extends BasePopupWindow {
    private View ibSkuClose;
    private ImageView btnSkuQuantityMinus;
    private ImageView btnSkuQuantityPlus;
    private SkuSelectScrollView scrollSkuList;
    private ImageView ivSkuLogo;
    private TextView tvSkuInfo;
    private Button btnSubmit;
    private TextView tvSkuSellingPrice;
    private TextView tvSkuSellingPriceOld;
    private TextView tvSkuQuantity;
    private TextView etSkuQuantityInput;


    private String priceFormat;
    /**
     * Must be loaded by setData before any stock text is formatted, because String.format with a
     * null format throws.
     */
    private String stockQuantityFormat;

    private List<Sku> skuList;
    /**
     * Holds the current complete SKU. Null means the attribute choice is incomplete, which greys
     * the stepper and disables submit.
     */
    private Sku selectedSku;
    /**
     * Image and stock of the SKU given to setData, shown whenever nothing is selected. They stay
     * null and 0 if that SKU was null.
     */
    private String mainLogo;
    private int stockQuantity;


    private Callback callback;
    private SelectCallback selectCallback;

    private Context context;
    /**
     * The inflated quantity row, kept so setInputVisibility can show or hide it as a whole.
     */
    private View view;

    private int type;

    public ProductSkuPopup(Context context,int type) {
        super(context);
        this.context = context;
        this.type = type;
        // initView needs the content view here, so the layout from onCreateContentView must
        // already be built by the base constructor.
        initView(getContentView());
        WindowManager wm = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        Point outSize = new Point();
        wm.getDefaultDisplay().getSize(outSize);
        setWidth(outSize.x); //设置PopupWindow的宽度为屏幕宽度
        setPopupGravity(Gravity.BOTTOM);
        // Taps outside are set not to dismiss. In this class, only the close icon and a valid
        // submit call dismiss.
        setOutSideDismiss(false);
    }

    private void initView(View rootView) {
        ibSkuClose = rootView.findViewById(R.id.ib_sku_close);
        scrollSkuList = rootView.findViewById(R.id.scroll_sku_list);
        ivSkuLogo = rootView.findViewById(R.id.iv_sku_logo);
        tvSkuInfo = rootView.findViewById(R.id.tv_sku_info);
        btnSubmit = rootView.findViewById(R.id.btn_submit);
        tvSkuSellingPrice = rootView.findViewById(R.id.tv_sku_selling_price);
        tvSkuSellingPriceOld = rootView.findViewById(R.id.tv_sku_selling_price_old);

        // Inflated without a parent, then added to the scroll view's second container, so the
        // stepper sits among the attribute lists.
        view = LayoutInflater.from(context).inflate(R.layout.store_layout_product_sku_purchase_quantity, null);
        scrollSkuList.getSkuContainerLayout2().addView(view);
        btnSkuQuantityMinus = view.findViewById(R.id.btn_sku_quantity_minus);
        etSkuQuantityInput = view.findViewById(R.id.et_sku_quantity_input);
        btnSkuQuantityPlus = view.findViewById(R.id.btn_sku_quantity_plus);
        tvSkuQuantity = view.findViewById(R.id.tv_sku_quantity);


        ibSkuClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        btnSkuQuantityMinus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Minus ignores an empty field and never goes below 1: 3 becomes 2, while 1 stays
                // 1. The stepper state is then refreshed for the new value.
                String quantity = etSkuQuantityInput.getText().toString();
                if (TextUtils.isEmpty(quantity)) {
                    return;
                }
                int quantityInt = Integer.parseInt(quantity);

                if (quantityInt > 1) {
                    quantityInt--;
                    String q = String.valueOf(quantityInt);
                    etSkuQuantityInput.setText(q);
                    updateQuantityOperator(quantityInt);

                }
            }
        });
        btnSkuQuantityPlus.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String quantity = etSkuQuantityInput.getText().toString();
                // Plus needs a selected SKU and is capped here only by stock. The purchase limit
                // is enforced by updateQuantityOperator disabling this button and by the submit
                // check.
                if (TextUtils.isEmpty(quantity) || selectedSku == null) {
                    return;
                }
                int quantityInt = Integer.parseInt(quantity);

                // With stock 5, a tap at 4 gives 5 and a tap at 5 is ignored.
                if (quantityInt < selectedSku.getStockQuantity()) {
                    quantityInt++;
                    String q = String.valueOf(quantityInt);
                    etSkuQuantityInput.setText(q);
                    updateQuantityOperator(quantityInt);
                }
            }
        });

        // On IME Done, the typed value is clamped to [1, stock], or to [1, goodsLimit] when the
        // limit is > 0 and lower. With stock 5, typing 9 becomes 5 and typing 0 becomes 1.
        // Returning false leaves the default Done handling in place.
        etSkuQuantityInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_DONE && selectedSku != null) {
                    String quantity = etSkuQuantityInput.getText().toString();
                    if (TextUtils.isEmpty(quantity)) {
                        return false;
                    }
                    int quantityInt = Integer.parseInt(quantity);
                    int maxQuantity = selectedSku.getGoodsLimit() > 0
                            ? Math.min(selectedSku.getGoodsLimit(), selectedSku.getStockQuantity())
                            : selectedSku.getStockQuantity();
                    if (quantityInt <= 1) {
                        etSkuQuantityInput.setText("1");
                        updateQuantityOperator(1);
                    }else if (quantityInt >= maxQuantity) {
                        String q = String.valueOf(maxQuantity);
                        etSkuQuantityInput.setText(q);
                        updateQuantityOperator(maxQuantity);
                    }else {
                        // Values strictly between 1 and the maximum stay as typed; only the
                        // stepper state is refreshed.
                        updateQuantityOperator(quantityInt);
                    }
                }
                return false;
            }
        });

        scrollSkuList.setListener(new OnSkuListener() {
            @Override
            public void onSkuSelected(Sku sku) {
                // Stored first so that the selection callback and updateQuantityOperator below see
                // the new SKU's stock and limit.
                selectedSku = sku;
                if (selectCallback != null) {
                    selectCallback.onSkuSelected(selectedSku);
                }
                ImageUtil.loadRoundImage(ivSkuLogo, selectedSku.getPreviewImage(), DeviceUtils.dp2px(context, 4f));
                String priceComm = MathUtil.priceForAppWithSign2(selectedSku.getSellingPrice());
                SpannableStringBuilder builder = new SpannableStringBuilder(priceComm);
                // The first character gets 16dp, and the characters from index 1 up to the first
                // dot get 24dp, leaving the decimals at the view's own size. For example, the text
                // $12.50 would size $ at 16, 12 at 24, and leave .50 unchanged. With no dot, or a
                // dot at index 0, the 24dp span runs to the end.
                builder.setSpan(new AbsoluteSizeSpan(16, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                builder.setSpan(new AbsoluteSizeSpan(24, true), 1, priceComm.indexOf(".") > 0 ? priceComm.indexOf(".") : priceComm.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                tvSkuSellingPrice.setText(builder);
                tvSkuSellingPriceOld.setText(MathUtil.priceForAppWithSign2(selectedSku.getOriginalPrice()));
                // setFlags keeps the paint's existing flags and only adds strike-through.
                tvSkuSellingPriceOld.getPaint().setFlags(tvSkuSellingPriceOld.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线

                // Attribute values are joined by single spaces, so Red and XL give Red XL; an
                // empty list leaves only the prefix.
                List<SkuAttribute> attributeList = selectedSku.getAttributeList();
                StringBuilder stringBuilder = new StringBuilder();
                for (int i = 0; i < attributeList.size(); i++) {
                    SkuAttribute attribute = attributeList.get(i);
                    if (i != 0) {
                        stringBuilder.append(" ");
                    }
                    stringBuilder.append(attribute.getValue());
                }
                tvSkuInfo.setText("已选择  " + stringBuilder.toString());
                // When a purchase limit exists, the limit count is appended after the formatted
                // stock text.
                if (selectedSku.getGoodsLimit()>0){
                    tvSkuQuantity.setText(String.format(stockQuantityFormat, selectedSku.getStockQuantity())+"限购"+selectedSku.getGoodsLimit()+"件");
                }else {
                    tvSkuQuantity.setText(String.format(stockQuantityFormat, selectedSku.getStockQuantity()));
                }

                btnSubmit.setEnabled(true);

                // Re-checks the current input against the new SKU's bounds. An empty field counts
                // as 0, which the stepper treats like 1.
                String quantity = etSkuQuantityInput.getText().toString();
                if (!TextUtils.isEmpty(quantity)) {
                    updateQuantityOperator(Integer.valueOf(quantity));
                }else {
                    updateQuantityOperator(0);
                }

            }

            @Override
            public void onUnselected(SkuAttribute attribute) {
                // Clearing an attribute drops the selection and falls back to the image and stock
                // of the SKU given to setData.
                selectedSku = null;
                ImageUtil.loadRoundImage(ivSkuLogo, mainLogo, DeviceUtils.dp2px(context, 4f));
                tvSkuQuantity.setText(String.format(stockQuantityFormat, stockQuantity));

                // The prompt names the first attribute still without a value, as reported by the
                // scroll view.
                String key = scrollSkuList.getFirstUnelectedAttributeName();
                tvSkuInfo.setText("请选择  " + key);
                btnSubmit.setEnabled(false);

                // With selectedSku now null, this call greys the stepper whatever the quantity is.
                String quantity = etSkuQuantityInput.getText().toString();
                if (!TextUtils.isEmpty(quantity)) {
                    updateQuantityOperator(Integer.valueOf(quantity));
                }else {
                    updateQuantityOperator(0);
                }
            }

            @Override
            public void onSelect(SkuAttribute attribute) {
                // This handler only refreshes the prompt text; the selection state changes only in
                // the other two handlers.
                String key = scrollSkuList.getFirstUnelectedAttributeName();
                tvSkuInfo.setText("请选择  " + key);
            }
        });

        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Submit is enabled only after a SKU is selected in the shown code, so selectedSku
                // is not null-checked here. callback must have been set through setData. The
                // quantity must be within 1..stock and, when goodsLimit > 0, not above goodsLimit.
                String quantity = etSkuQuantityInput.getText().toString();
                if (TextUtils.isEmpty(quantity)) {
                    return;
                }
                int quantityInt = Integer.parseInt(quantity);
                if (quantityInt <= 0 || quantityInt > selectedSku.getStockQuantity()) {
                    Toast.makeText(getContext(), "商品数量超出库存，请修改数量", Toast.LENGTH_SHORT).show();
                    return;
                }
                if (selectedSku.getGoodsLimit() > 0 && quantityInt > selectedSku.getGoodsLimit()) {
                    ToastUtil.showToast("商品已限购");
                    return;
                }
                // Only a quantity that passed both checks reaches the callback, which runs before
                // dismiss.
                callback.onAdded(selectedSku, quantityInt);
                dismiss();
            }
        });

    }

    public void setSelectCallback(SelectCallback selectCallback) {
        this.selectCallback = selectCallback;
    }

    /**
     * Must run before the popup is used, since it sets the state that the listeners and
     * updateSkuData read. The given SKU also becomes the fallback image and stock.
     */
    public void setData(List<Sku> skuList, Sku selectedSku, Callback callback) {
        this.skuList = skuList;
        this.selectedSku = selectedSku;
        this.callback = callback;

        if (selectedSku != null) {
            this.mainLogo = selectedSku.getPreviewImage();
            this.stockQuantity = selectedSku.getStockQuantity();
        }

        // Loaded before updateSkuData, which formats stock text with stockQuantityFormat.
        priceFormat = context.getString(R.string.comm_price_format);
        stockQuantityFormat = context.getString(R.string.product_detail_sku_stock);

        updateSkuData();
        // The stepper starts as for quantity 1, so with a SKU selected, minus is disabled and plus
        // is enabled.
        updateQuantityOperator(1);

    }

    /**
     * Takes a View visibility constant such as View.GONE; the stepper and submit checks still run
     * on the hidden row's values.
     */
    public void setInputVisibility(int visibility){
        view.setVisibility(visibility);
    }

    private void updateSkuData() {
        scrollSkuList.setSkuList(skuList);

        // Only an in-stock SKU is preselected. A null or out-of-stock SKU falls to the prompt
        // branch, which shows the fallback image and stock and disables submit.
        if (selectedSku != null && selectedSku.getStockQuantity()>0) {
            scrollSkuList.setSelectedSku(selectedSku);
            ImageUtil.loadRoundImage(ivSkuLogo, selectedSku.getPreviewImage(), DeviceUtils.dp2px(context, 4f));
            String priceComm = MathUtil.priceForAppWithSign2(selectedSku.getSellingPrice());
            SpannableStringBuilder builder = new SpannableStringBuilder(priceComm);
            builder.setSpan(new AbsoluteSizeSpan(16, true), 0, 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new AbsoluteSizeSpan(24, true), 1, priceComm.indexOf(".") > 0 ? priceComm.indexOf(".") : priceComm.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            tvSkuSellingPrice.setText(builder);

            tvSkuSellingPriceOld.setText(MathUtil.priceForAppWithSign2(selectedSku.getOriginalPrice()));
            tvSkuSellingPriceOld.getPaint().setFlags(tvSkuSellingPriceOld.getPaint().getFlags() | Paint.STRIKE_THRU_TEXT_FLAG);//中划线

            if (selectedSku.getGoodsLimit()>0){
                tvSkuQuantity.setText(String.format(stockQuantityFormat, selectedSku.getStockQuantity())+"限购"+selectedSku.getGoodsLimit()+"件");
            }else {
                tvSkuQuantity.setText(String.format(stockQuantityFormat, selectedSku.getStockQuantity()));
            }

            // Always true inside this branch, since entering it requires stock above 0.
            btnSubmit.setEnabled(selectedSku.getStockQuantity() > 0);

            List<SkuAttribute> attributeList = selectedSku.getAttributeList();
            StringBuilder builder1 = new StringBuilder();
            for (int i = 0; i < attributeList.size(); i++) {
                SkuAttribute attribute = attributeList.get(i);
                if (i != 0) {
                    builder1.append(" ");
                }
                builder1.append(attribute.getValue());
            }
            tvSkuInfo.setText("已选择  " + builder1.toString());
        }else {
            ImageUtil.loadRoundImage(ivSkuLogo, mainLogo, DeviceUtils.dp2px(context, 4f));
            tvSkuQuantity.setText(String.format(stockQuantityFormat, stockQuantity));
            btnSubmit.setEnabled(false);

            // Needs skuList to be non-empty and its first SKU to carry at least one attribute;
            // otherwise get(0) throws.
            String key = skuList.get(0).getAttributeList().get(0).getKey();
            tvSkuInfo.setText("请选择  " + key);
        }
    }

    /**
     * With no SKU, minus, plus and the input are all disabled and greyed. Otherwise the upper
     * bound is goodsLimit when above 0, else stock. With limit 3, quantity 1 disables minus, 2
     * enables both, and 3 or more disables plus. Quantity 1 or below is checked first, so with a
     * bound of 1, plus stays enabled.
     */
    private void updateQuantityOperator(int quantity) {

        if (selectedSku == null) {
            btnSkuQuantityMinus.setEnabled(false);
            btnSkuQuantityPlus.setEnabled(false);
            btnSkuQuantityMinus.setImageResource(R.drawable.icon_minus_gray);
            btnSkuQuantityPlus.setImageResource(R.drawable.icon_add_gray);
            etSkuQuantityInput.setEnabled(false);
        }else{
            if (selectedSku.getGoodsLimit() > 0) {
                if (quantity <= 1) {
                    btnSkuQuantityMinus.setEnabled(false);
                    btnSkuQuantityPlus.setEnabled(true);
                    btnSkuQuantityMinus.setImageResource(R.drawable.icon_minus_gray);
                    btnSkuQuantityPlus.setImageResource(R.drawable.icon_add_black);
                } else if (quantity >= selectedSku.getGoodsLimit()) {
                    btnSkuQuantityMinus.setEnabled(true);
                    btnSkuQuantityPlus.setEnabled(false);
                    btnSkuQuantityMinus.setImageResource(R.drawable.icon_minus_black);
                    btnSkuQuantityPlus.setImageResource(R.drawable.icon_add_gray);
                    // This toast shows on every call that lands at or above the limit, including
                    // calls made on SKU selection, not only on taps.
                    ToastUtil.showToast("商品已限购");
                } else {
                    btnSkuQuantityMinus.setEnabled(true);
                    btnSkuQuantityPlus.setEnabled(true);
                    btnSkuQuantityMinus.setImageResource(R.drawable.icon_minus_black);
                    btnSkuQuantityPlus.setImageResource(R.drawable.icon_add_black);
                }
            }else {
                if (quantity <= 1) {
                    btnSkuQuantityMinus.setEnabled(false);
                    btnSkuQuantityPlus.setEnabled(true);
                    btnSkuQuantityMinus.setImageResource(R.drawable.icon_minus_gray);
                    btnSkuQuantityPlus.setImageResource(R.drawable.icon_add_black);
                } else if (quantity >= selectedSku.getStockQuantity()) {
                    btnSkuQuantityMinus.setEnabled(true);
                    btnSkuQuantityPlus.setEnabled(false);
                    btnSkuQuantityMinus.setImageResource(R.drawable.icon_minus_black);
                    btnSkuQuantityPlus.setImageResource(R.drawable.icon_add_gray);
                    // Also shown whenever the quantity reaches stock. With stock 1, quantity 1
                    // never gets here, because the first branch takes it.
                    ToastUtil.showToast("数量超出范围");
                } else {
                    btnSkuQuantityMinus.setEnabled(true);
                    btnSkuQuantityPlus.setEnabled(true);
                    btnSkuQuantityMinus.setImageResource(R.drawable.icon_minus_black);
                    btnSkuQuantityPlus.setImageResource(R.drawable.icon_add_black);
                }
            }
            // The input stays enabled for any quantity once a SKU is selected.
            etSkuQuantityInput.setEnabled(true);
        }
    }


    /**
     * Receives the SKU and a quantity that submit has checked against stock and the limit.
     */
    public interface Callback {
        void onAdded(Sku sku, int quantity);
    }

    /**
     * Called on each complete selection, before this popup updates its own views.
     */
    public interface SelectCallback {
        void onSkuSelected(Sku sku);
    }

    /**
     * Supplies the layout that getContentView returns to initView in the constructor.
     */
    @Override
    public View onCreateContentView() {
        return createPopupById(R.layout.store_popup_product_sku);
    }

    /**
     * No custom show or dismiss animation is supplied.
     */
    @Override
    protected Animation onCreateShowAnimation() {
        return null;
    }

    @Override
    protected Animation onCreateDismissAnimation() {
        return null;
    }
}

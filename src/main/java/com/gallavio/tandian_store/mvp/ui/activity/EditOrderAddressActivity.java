/*
 * Lets the user change the delivery address of one order. initData pre-fills the form from the
 * routed AddressBean. Tapping the region text opens ProvinceActivity to pick a province, city and
 * area, and save hands the form values to the presenter's editAddress. The presenter drives the
 * progress dialog through showLoading and hideLoading and reports success through
 * editAddressSuccess. That success dialog's button closes the screen. The address and areaId
 * fields carry the picked region from onActivityResult to the save click.
 */
package com.gallavio.tandian_store.mvp.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.allen.library.SuperButton;
import com.jess.arms.di.component.AppComponent;
import com.jess.arms.utils.ArmsUtils;
import com.jess.arms.utils.Preconditions;
import com.lljjcoder.style.citythreelist.CityBean;
import com.lljjcoder.style.citythreelist.ProvinceActivity;
import com.gallavio.tandian_store.R;
import com.gallavio.tandian_store.R2;
import com.gallavio.tandian_store.di.component.DaggerEditOrderAddressComponent;
import com.gallavio.tandian_store.di.module.EditOrderAddressModule;
import com.gallavio.tandian_store.mvp.contract.EditOrderAddressContract;
import com.gallavio.tandian_store.mvp.presenter.EditOrderAddressPresenter;

import me.jessyan.armscomponent.commonres.base.MyBaseActivity;
import me.jessyan.armscomponent.commonres.dialog.ProgresDialog;
import me.jessyan.armscomponent.commonres.utils.KeyboardUtil;
import me.jessyan.armscomponent.commonres.view.MassageDialog;
import me.jessyan.armscomponent.commonsdk.entity.store.AddressBean;

/**
 * 修改交易地址页面
 */
@Route(path = "/store/EditOrderAddressActivity")
public class EditOrderAddressActivity extends MyBaseActivity<EditOrderAddressPresenter> implements EditOrderAddressContract.View {

    @BindView(R2.id.tv_title)
    TextView txtTitle;
    @BindView(R2.id.contactName_et)
    EditText contactNameEt;
    @BindView(R2.id.phoneNumber_et)
    EditText phoneNumberEt;
    @BindView(R2.id.region_address_tv)
    TextView regionAddressTv;
    @BindView(R2.id.address_et)
    EditText addressEt;
    @BindView(R2.id.save_sb)
    SuperButton saveSb;

    @Autowired(name = "addressBean")
    AddressBean addressBean;

    @Autowired(name = "id")
    String orderId;

    /**
     * Region text shown in regionAddressTv. It starts as the routed bean's address and is replaced
     * by each region pick. Save refuses to proceed while it is null or empty.
     */
    private String address;
    /**
     * Province, city and area ids from the last region pick, joined with commas: ids 11, 1101 and
     * 110105 give "11,1101,110105". It stays null when the region came only from the routed bean,
     * and it is passed to editAddress as it is.
     */
    private String areaId;

    private ProgresDialog progresDialog;

    @Override
    public void setupActivityComponent(@NonNull AppComponent appComponent) {
        DaggerEditOrderAddressComponent //如找不到该类,请编译一下项目
                .builder()
                .appComponent(appComponent)
                .editOrderAddressModule(new EditOrderAddressModule(this))
                .build()
                .inject(this);
    }

    @Override
    public int initView(@Nullable Bundle savedInstanceState) {
        return R.layout.store_activity_edit_order_address;
    }

    @Override
    public void initData(@Nullable Bundle savedInstanceState) {
        // Must run before the null check below, because this call is what sets addressBean and
        // orderId from the Intent extras.
        ARouter.getInstance().inject(this);
        // The dialog is created here, so showLoading and hideLoading depend on initData having run
        // first.
        progresDialog = new ProgresDialog(this);
        txtTitle.setText("修改地址");
        if (addressBean != null) {
            contactNameEt.setText(addressBean.getName());
            phoneNumberEt.setText(addressBean.getPhone());
            address = addressBean.getAddress();
            regionAddressTv.setText(address);
            addressEt.setText(addressBean.getAddressDetails());
        }
    }

    @Override
    public void showLoading(final boolean isRefresh) {
        // Only non-refresh loads show the blocking progress dialog; refresh loads leave it
        // untouched.
        if (!isRefresh) {
            progresDialog.show();
        }
    }

    @Override
    public void hideLoading(final boolean isRefresh) {
        if (!isRefresh) {
            progresDialog.dismiss();
        }
    }

    @Override
    public void showMessage(@NonNull String message) {
        Preconditions.checkNotNull(message);
        ArmsUtils.snackbarText(message);
    }

    @Override
    public void launchActivity(@NonNull Intent intent) {
        Preconditions.checkNotNull(intent);
        ArmsUtils.startActivity(intent);
    }

    @Override
    public void killMyself() {
        finish();
    }


    @Override
    public Activity getActivity() {
        return this;
    }

    @OnClick({R2.id.iv_back, R2.id.region_address_tv, R2.id.btnSwitch, R2.id.save_sb, R2.id.delete_sb})
    public void onViewClicked(View view) {
        int id = view.getId();
        if (id == R.id.iv_back) {
            // The soft keyboard is closed before the screen finishes, and likewise before the
            // region picker opens below.
            KeyboardUtil.closeInputKeyboard2(this, contactNameEt);
            finish();
        } else if (id == R.id.region_address_tv) {
            KeyboardUtil.closeInputKeyboard2(this, contactNameEt);
            // Request code 1001 is the same value onActivityResult checks to recognise the region
            // pick's result.
            startActivityForResult(new Intent(this, ProvinceActivity.class), 1001);
        } else if (id == R.id.save_sb) {
            // Only the region is checked here. Name, phone and detail text are passed on exactly
            // as typed, even when empty.
            if (TextUtils.isEmpty(address)) {
                toast("请选择省市地址");
                return;
            }
            String contactName = contactNameEt.getText().toString();
            String phoneNumber = phoneNumberEt.getText().toString();
            String detailAddress = addressEt.getText().toString();
            // Argument order follows the presenter's parameters: areaId, orderId, name, phone,
            // region text, then detail address.
            mPresenter.editAddress(areaId, orderId, contactName, phoneNumber, address, detailAddress);
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or any other request code leaves address, areaId and the region text
        // unchanged.
        if (requestCode == 1001 && resultCode == RESULT_OK) {
            if (data == null) {
                return;
            }
            CityBean province = data.getParcelableExtra("province");
            CityBean city = data.getParcelableExtra("city");
            CityBean area = data.getParcelableExtra("area");
            // The region text joins the three names with no separator, while areaId joins the
            // three ids with commas.
            address = province.getName() + city.getName() + area.getName();
            areaId = province.getId() + "," + city.getId() + "," + area.getId();
            regionAddressTv.setText(address);
        }
    }

    @Override
    public void editAddressSuccess() {
        KeyboardUtil.closeInputKeyboard2(this, contactNameEt);
        // One-button dialog: the left button is hidden and the right one finishes the activity, so
        // the screen closes only after the user acknowledges the success.
        new MassageDialog.Build()
                .setMsgText("地址修改成功!")
                .showLeft(View.GONE)
                .setRightBtnOnClickListener(v -> finish())
                .build(this)
                .show();
    }
}
